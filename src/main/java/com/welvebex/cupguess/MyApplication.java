package com.welvebex.cupguess;

import com.b.a.b.a.m;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.baidu.frontia.FrontiaApplication;
import com.welvebex.cupguess.bean.Prize;
import com.welvebex.cupguess.bean.Team;

public class MyApplication extends FrontiaApplication {
	
	@Override
	public void onCreate() {
		super.onCreate();
		e_2 config = new e_2.a_2(getApplicationContext()).a().a(new com.b.a.a.b.a.f(5 * 1024 * 1024))
				.c(5 * 1024 * 1024).e(50 * 1024 * 1024).a().a(new com.b.a.a.a.b.c()).a(m.LIFO).f(100).b().c();
		d_2.a().a(config);
		Team.init(this);
		Prize.init(this);
	}

}
