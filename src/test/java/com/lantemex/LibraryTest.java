/*
 * Robolectric checks on the image-loading helpers and CommonUtils: the size-only image aware, the
 * fade-in displayer, stream copying with a stop listener, quiet closing, and the query, hash,
 * density and token utilities. The last test changes the app's display density and its stored
 * token.
 */
package com.lantemex;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.lantemex.aware.NonViewImageAware;
import com.lantemex.display.FadeInDisplayer;
import com.lantemex.util.IoUtils;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.welvebex.cupguess.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

	@Test
	public void nonViewAwareKeepsSizeAndSharesIdsByCacheKey() {
		NonViewImageAware aware = new NonViewImageAware("key", new ImageSize(10, 20), ViewScaleType.CROP);
		assertEquals(10, aware.getWidth());
		assertEquals(20, aware.getHeight());
		assertEquals(ViewScaleType.CROP, aware.getScaleType());
		assertNull(aware.getWrappedView());
		assertTrue(aware.setImageBitmap(null));
		// Ids come from the cache key alone: the same key with a different size gives the same id,
		// while an aware with no key falls back to its identity hash.
		assertEquals(aware.getId(), new NonViewImageAware("key", new ImageSize(1, 1), ViewScaleType.CROP).getId());
		NonViewImageAware keyless = new NonViewImageAware(new ImageSize(10, 20), ViewScaleType.CROP);
		assertEquals(System.identityHashCode(keyless), keyless.getId());
	}

	/** An aware around an image view. */
	static class ViewAware extends NonViewImageAware {
		final ImageView view;

		ViewAware(ImageView view) {
			super(new ImageSize(1, 1), ViewScaleType.CROP);
			this.view = view;
		}

		@Override
		public View getWrappedView() {
			return view;
		}

		@Override
		public boolean setImageBitmap(Bitmap bitmap) {
			view.setImageBitmap(bitmap);
			return true;
		}
	}

	@Test
	public void fadeInShowsTheBitmapAndAnimatesOnlyEnabledSources() {
		Context context = RuntimeEnvironment.getApplication();
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		ImageView view = new ImageView(context);
		new FadeInDisplayer(300).display(bitmap, new ViewAware(view), LoadedFrom.NETWORK);
		assertNotNull(view.getDrawable());
		assertTrue(view.getAnimation() instanceof AlphaAnimation);
		assertEquals(300, view.getAnimation().getDuration());

		ImageView still = new ImageView(context);
		// With the first flag false, a network-loaded bitmap is still shown but gets no animation.
		new FadeInDisplayer(300, false, true, true).display(bitmap, new ViewAware(still), LoadedFrom.NETWORK);
		assertNotNull(still.getDrawable());
		assertNull(still.getAnimation());
		// A null view must not throw.
		FadeInDisplayer.animateFadeIn(null, 300);
	}

	/**
	 * Copies 100 zero bytes, passing 10 as the last argument; the sizes below show the copy moving
	 * in 10-byte steps. The listener lets the copy go on while the bytes done are below stopFrom.
	 */
	private static boolean copy(ByteArrayOutputStream out, int stopFrom) throws IOException {
		return IoUtils.copyStream(new ByteArrayInputStream(new byte[100]), out,
				(current, total) -> current < stopFrom, 10);
	}

	@Test
	public void copyStopsWhenAskedOnlyBelowThreeQuarters() throws IOException {
		ByteArrayOutputStream all = new ByteArrayOutputStream();
		assertTrue(IoUtils.copyStream(new ByteArrayInputStream(new byte[100]), all, null));
		assertEquals(100, all.size());

		ByteArrayOutputStream half = new ByteArrayOutputStream();
		// Worked cases: a stop at 50 of 100 bytes is honoured, returning false with 50 bytes
		// written. At 80, which is past three quarters (75), the stop is ignored and all 100 bytes
		// are copied. At 0 nothing is written, so the listener is asked before the first write.
		assertFalse(copy(half, 50));
		assertEquals(50, half.size());

		ByteArrayOutputStream late = new ByteArrayOutputStream();
		assertTrue(copy(late, 80));
		assertEquals(100, late.size());

		ByteArrayOutputStream none = new ByteArrayOutputStream();
		assertFalse(copy(none, 0));
		assertEquals(0, none.size());

		// a stream that can't tell its size: the listener's stop holds
		ByteArrayOutputStream unknown = new ByteArrayOutputStream();
		// Only this stream reports 0 from available(), so no total is known; the stop at 50 still
		// holds, as in the sized case.
		assertFalse(IoUtils.copyStream(new ByteArrayInputStream(new byte[100]) {
			public synchronized int available() {
				return 0;
			}
		}, unknown, (current, total) -> current < 50, 10));
		assertEquals(50, unknown.size());

		// closeQuietly must raise nothing, whether it gets null or a close that throws.
		IoUtils.closeQuietly(null);
		IoUtils.closeQuietly(new Closeable() {
			public void close() throws IOException {
				throw new IOException();
			}
		});
	}

	@Test
	public void commonUtilsRules() {
		// Keys come out sorted, a repeated key keeps its later value, and an odd argument count (a
		// key with no value) gives an empty string.
		assertEquals("a=1&b=2", CommonUtils.buildQueryString("b", "2", "a", "1"));
		assertEquals("a=3", CommonUtils.buildQueryString("a", "1", "a", "3"));
		assertEquals("", CommonUtils.buildQueryString("a", "1", "b"));
		assertEquals("0cc175b9c0f1b6a831c399e269772661", CommonUtils.md5Hex("a"));

		Context context = RuntimeEnvironment.getApplication();
		context.getResources().getDisplayMetrics().density = 1.5f;
		// Both conversions round half up: 11 dp at density 1.5 is 16.5, giving 17, and 25 px at
		// density 2 is 12.5, giving 13.
		assertEquals(17, CommonUtils.dpToPx(context, 11));
		context.getResources().getDisplayMetrics().density = 2.0f;
		assertEquals(13, CommonUtils.pxToDp(context, 25));

		// Before any set, the token reads a built-in default; after setCachedToken it reads back
		// the value that was set.
		assertEquals("8s1326", CommonUtils.getCachedToken(context));
		CommonUtils.setCachedToken(context, "t2");
		assertEquals("t2", CommonUtils.getCachedToken(context));
	}
}
