package com.zensara.stalls;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.hutool.core.io.IoUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.zensara.stalls.activity.MainActivity;
import com.zensara.stalls.activity.SplashActivity;
import com.zensara.stalls.base.AppDirectories;
import com.zensara.stalls.bean.City;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.kit.cache.CacheMod;
import com.zensara.stalls.network.context.AppContextHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 应用：登录信息、已打开的页面、城市数据
 */
public class StallsApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static StallsApplication application;

    /**
     * 城市列表（res/raw/city.json，按拼音排序），切换城市页使用
     */
    public static CityData cityData;

    private final List<Activity> activities = new ArrayList<>();

    public static StallsApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getApplication works for every helper below and for every page.
        application = this;
        // CacheManager and ToastUtil read their context from here.
        AppContextHolder.setContext(this);
        // AppUtils, FileUtils, ScreenUtils read the application from here.
        Utils.init(this);
        // Upload compression and video thumbnails write into these folders.
        AppDirectories.init();
        // Parsed once at startup. CityListAdapter reads cityData statically, so it must exist
        // before the city page opens.
        cityData = new CityData(this);
    }

    /**
     * The login stored by the login screens under LoginBean's class name; null when logged out.
     */
    public LoginBean getLoginBean() {
        return CacheManager.get().get(LoginBean.class.getName(), LoginBean.class);
    }

    public void addActivity(Activity activity) {
        // Finished pages are dropped first so the list does not keep growing with them.
        removeFinished();
        activities.add(activity);
        // The guide's start button is its only way to the main screen, so reaching the main
        // screen ends the first run.
        if (activity instanceof MainActivity) {
            CacheManager.get().put(SplashActivity.KEY_GUIDED, 1, CacheMod.SharePref);
        }
    }

    /**
     * Finishes every open page of that class.
     */
    public void closeActivity(Class<?> cls) {
        // finish only marks a page as finishing. removeFinished below then drops it, because
        // isFinishing is now true.
        for (Activity activity : activities) {
            // Exact class match, so subclasses of cls stay open.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
        removeFinished();
    }

    public void closeAllActivity() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Clearing outright is enough because every entry was just finished.
        activities.clear();
    }

    private void removeFinished() {
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
    }

    public static class CityData {
        private final List<City> list;

        CityData(Context context) {
            // The list keeps file order. getPositionByLetter and the letter headers rely on that
            // order being by pinyin.
            list = JSON.parseArray(IoUtil.readUtf8(context.getResources().openRawResource(R.raw.city)), City.class);
        }

        public List<City> getList() {
            return list;
        }

        /**
         * Index in getList of the first city whose pinyin starts with the letter, or -1.
         */
        public int getPositionByLetter(String letter) {
            for (int i = 0; i < list.size(); i++) {
                // startsWith is case-sensitive, so the letter must use the same case as the
                // pinyin.
                if (list.get(i).getPinyin().startsWith(letter)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
