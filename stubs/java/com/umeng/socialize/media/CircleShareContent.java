// Stand-in for the share service's SDK (not the real one): what the WeiXin circle gets.
package com.umeng.socialize.media;

public class CircleShareContent extends BaseShareContent {
}
