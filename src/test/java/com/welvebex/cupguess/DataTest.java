/*
 * Checks the static lookups built from bundled data: teams by numeric id, prizes by string level,
 * and shops grouped by province and city. Shop data needs init with a context first, while the
 * team and prize lookups are called directly.
 */
package com.welvebex.cupguess;

import static org.junit.Assert.*;

import com.welvebex.cupguess.bean.Prize;
import com.welvebex.cupguess.bean.Shop;
import com.welvebex.cupguess.bean.Team;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

	@Test
	public void teamsAreReadWithTheirIconsAndUnknownFlag() {
		Team brazil = Team.findCountryById(101);
		assertEquals("巴西", brazil.name);
		assertEquals(R.drawable.brazil, brazil.icon);
		assertFalse(brazil.isUnkonw);
		// The id of a team not known yet gives a named placeholder, flagged unknown and carrying
		// the shared unknown icon. An id that is absent from the data gives null.
		Team placeholder = Team.findCountryById(201);
		assertEquals("A组第一", placeholder.name);
		assertTrue(placeholder.isUnkonw);
		assertEquals(R.drawable.unknown, placeholder.icon);
		assertNull(Team.findCountryById(999));
	}

	@Test
	public void prizeNameAndDescriptionSplitAtTheFullWidthColon() {
		Prize top = Prize.getPrize("1");
		assertEquals("超级大奖", top.name);
		assertEquals("10箱示例啤酒+3999元示例超市预付卡", top.des);
		assertEquals(R.drawable.prize_super, top.icon);
		// A level with no entry gives null.
		assertNull(Prize.getPrize("8"));
	}

	@Test
	public void shopsAreGroupedByProvinceAndCityInFileOrder() {
		Shop.init(RuntimeEnvironment.getApplication());
		assertEquals(Arrays.asList("北京", "广东", "江苏"), Shop.getProvince());
		assertEquals(Arrays.asList("广州", "深圳"), Shop.getCity("广东"));
		assertEquals("[示例超市福田店, 示例超市南山店]", Shop.getShops("广东", "深圳").toString());
		Shop shop = Shop.getShop("SZ002");
		assertEquals("示例超市南山店", shop.name);
		assertEquals("南山区科技园路5号", shop.address);
	}
}
