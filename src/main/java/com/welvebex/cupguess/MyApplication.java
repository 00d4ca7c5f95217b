/*
 * Application class that sets up process-wide state once, before any activity starts. After the
 * parent's onCreate, it sets up the shared ImageLoader and then calls Team.init and Prize.init
 * with the application.
 */
package com.welvebex.cupguess;

import com.baidu.frontia.FrontiaApplication;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.welvebex.cupguess.bean.Prize;
import com.welvebex.cupguess.bean.Team;

public class MyApplication extends FrontiaApplication {
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Memory cache is an LRU of 5 MB, and the disk cache is capped at 50 MB and 100 files with
		// MD5-hashed file names. LIFO order loads the most recently requested image first, and
		// only one size of each image is kept in memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.denyCacheImageMultipleSizesInMemory().memoryCache(new LruMemoryCache(5 * 1024 * 1024))
				.memoryCacheSize(5 * 1024 * 1024).diskCacheSize(50 * 1024 * 1024)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCacheFileCount(100).writeDebugLogs().build();
		// Must run before any code calls ImageLoader to display images.
		ImageLoader.getInstance().init(config);
		Team.init(this);
		Prize.init(this);
	}

}
