package com.welvebex.cupguess;

import static org.junit.Assert.*;

import android.view.View;

import com.welvebex.cupguess.bean.Team;
import com.welvebex.cupguess.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
	@Test
	public void starts() {
		CommonUtils.saveUserId(RuntimeEnvironment.getApplication(), "u1");
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertEquals(View.VISIBLE, a.findViewById(R.id.guess).getVisibility());
		assertEquals("巴西", Team.findCountryById(101).name);
		assertEquals(R.drawable.brazil, Team.findCountryById(101).icon);
	}
}
