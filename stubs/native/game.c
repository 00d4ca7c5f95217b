/* Stand-in for the game engine's native library "game" (not the real engine): exitGame ends
 * the game screen, as the engine does when a game is over. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_raldanex_org_PaoPao_exitGame(JNIEnv *env, jobject activity)
{
	jclass type = (*env)->GetObjectClass(env, activity);
	jmethodID finish = (*env)->GetMethodID(env, type, "finish", "()V");
	(*env)->CallVoidMethod(env, activity, finish);
}
