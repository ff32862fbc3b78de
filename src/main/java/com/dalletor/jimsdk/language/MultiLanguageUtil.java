/*
 * Chooses the app's UI locale from an integer type stored under the key "language" in the
 * "multiLanguage" store, where 0 means follow the system. setLanguage stores a type and applies it
 * at once, and attachBaseContext, called from a base Activity, wraps the context from Android N on
 * or updates the application resources before N. getLanguageLocale turns the type into a Locale,
 * taking type 0 from the static locale that refreshSystemLocale fills, while getRealLanguageType
 * resolves 0 through the system language and getLanguageCode turns that result into a code string.
 * The stored type, the static locale and the singleton are shared by every caller.
 */
package com.dalletor.jimsdk.language;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtil;

import java.util.Locale;

import unnamed.EmptyActionHelper;
import unnamed.LocaleListFactory;

public class MultiLanguageUtil {
    /**
     * Locale used for type 0; it stays English until refreshSystemLocale replaces it with the
     * system's first locale, and being static it is seen by every caller.
     */
    public static Locale locale = Locale.ENGLISH;
    /**
     * Reads the stored type, 0 when none was saved, and walks the if chain; types 1 to 21 each
     * give a fixed language, e.g. 6 gives Locale.FRENCH, and any value outside 0 to 21 keeps the
     * starting Locale.SIMPLIFIED_CHINESE.
     */
    public Locale getLanguageLocale(Context context) {
        int type = getSpUtil().getInt("language", 0);
        Locale newLocale = Locale.SIMPLIFIED_CHINESE;
        {
            if (type == 0) {
                // Returns whatever the static locale holds at call time, so calling
                // refreshSystemLocale first makes type 0 follow the current system setting.
                newLocale = locale;
            } else if (type == 3) {
                newLocale = Locale.ENGLISH;
            } else if (type == 1) {
                newLocale = Locale.SIMPLIFIED_CHINESE;
            } else if (type == 2) {
                newLocale = Locale.TRADITIONAL_CHINESE;
            } else if (type == 4) {
                //俄语
                newLocale = new Locale("ru");
            } else if (type == 5) {
                //阿拉伯语
                newLocale = new Locale("ar");
            } else if (type == 6) {
                //法语
                newLocale = Locale.FRENCH;
            } else if (type == 7) {
                //吉尔吉斯语
                newLocale = new  Locale("ky");
            } else if (type == 8) {
                //乌兹别克语
                newLocale = new Locale("uz");
            } else if (type == 9) {
                //波斯语
                newLocale = new Locale("fa");
            } else if (type == 10) {
                //印地语
                newLocale = new Locale("hi");
            } else if (type == 11) {
                //西班牙语
                newLocale = new Locale("es");
            } else if (type == 12) {
                //土耳其语
                newLocale = new Locale("tr");
            } else if (type == 13) {
                //孟加拉语(bn)
                newLocale = new Locale("bn");
            } else if (type == 14) {
                //印尼语(in)
                newLocale = new Locale("in");
            } else if (type == 15) {
                //葡萄牙语(pt)
                newLocale = new Locale("pt");
            } else if (type == 16) {
                //越南语(vi)
                newLocale = new Locale("vi");
            } else if (type == 17) {
                //韩语(ko)
                newLocale = new Locale("ko");
            } else if (type == 18) {
                //捷克语(cs)
                newLocale = new Locale("cs");
            } else if (type == 19) {
                //德语(de)
                newLocale = new Locale("de");
            } else if (type == 20) {
                //克罗地亚(hr)
                newLocale = new Locale("hr");
            } else if (type == 21) {
                //瑞典(sv)
                newLocale = new Locale("sv");
            }
        }
                 new StringBuilder().append("getLanguageLocale")
                .append("  ").append(formatLocale(newLocale));
        return newLocale;
    }

    public static MultiLanguageUtil instance = null;

    /**
     * Creates the shared instance lazily; the second null check inside the class lock keeps two
     * threads that both saw null from creating two instances.
     */
    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            synchronized (MultiLanguageUtil.class) {
                if (instance == null) {
                    instance = new MultiLanguageUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Joins language and country with an underscore, e.g. "zh_CN" for Locale.SIMPLIFIED_CHINESE,
     * or "en_" for Locale.ENGLISH, which has no country.
     */
    public final String formatLocale(Locale l) {
        return l.getLanguage() + "_" + l.getCountry();
    }

    /**
     * 刷新系统语言
     */
    public void refreshSystemLocale(Context context) {
        // From Android N the first locale of the system configuration's list is taken, which is the
        // user's top preference.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            // Before N the configuration carries a single locale field rather than a list.
            locale = Resources.getSystem().getConfiguration().locale;
        }
    }

    /**
     * 设置语言
     */
    public void setLanguage(Context context, int type) {
        // The type is written first because applyConfiguration reads it back through
        // getLanguageLocale.
        getSpUtil().put("language", type);
        applyConfiguration(context);
    }

    /**
     * 在 Activity 父类的 attachBaseContext 里调用
     */
    public static Context attachBaseContext(Context newBase) {
        // From N on, a new context carrying the chosen locale is returned and newBase itself is
        // left as it was, so the caller has to hand the returned context on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContext(newBase);
        } else {
            // Before N, the application's Resources are updated in place and newBase is returned
            // unchanged.
            getInstance().applyConfiguration(newBase);
        }
        return newBase;
    }

    /**
     * Every read and write of the "language" key goes through this one store, so setLanguage,
     * getLanguageType and getLanguageLocale all see the same value.
     */
    public final SPUtil getSpUtil() {
        return SPUtil.getInstance("multiLanguage");
    }

    /**
     * 应用语言
     */
    public void applyConfiguration(Context context) {
        if (context == null) {
            return;
        }
        // The application context is used so the change reaches app-wide resources rather than
        // those of a single activity.
        Context applicationContext = context.getApplicationContext();
        new StringBuilder().append("setConfiguration ").append(context);
        Locale newLocale = getLanguageLocale(applicationContext);
        // Changes the JVM default, which locale-sensitive formatting without an explicit Locale
        // falls back to.
        Locale.setDefault(newLocale);
        Configuration configuration = applicationContext.getResources().getConfiguration();
        configuration.setLocale(newLocale);
        context.createConfigurationContext(configuration);
        Resources resources = applicationContext.getResources();
        // Pushes the changed configuration into the application Resources so later resource
        // lookups use the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public String getLanguageCode() {
        String code;
        // Type 0 has already been resolved from the system language here, so the default branch
        // only catches values outside 1 to 21; some codes carry a script or region, e.g. type 1
        // gives "zh-Hans" and type 15 gives "pt-BR".
        switch (getRealLanguageType()) {
            case 1:
                code = "zh-Hans";
                break;
            case 2:
                code = "zh-Hant";
                break;
            case 3:
                code = "en";
                break;
            case 4:
                code = "ru";
                break;
            case 5:
                code = "ar";
                break;
            case 6:
                code = "fr";
                break;
            case 7:
                code = "ky";
                break;
            case 8:
                code = "uz";
                break;
            case 9:
                code = "fa";
                break;
            case 10:
                code = "hi";
                break;
            case 11:
                code = "es";
                break;
            case 12:
                code = "tr";
                break;
            case 13:
                code = "bn";
                break;
            case 14:
                code = "in_id";
                break;
            case 15:
                code = "pt-BR";
                break;
            case 16:
                code = "vi";
                break;
            case 17:
                code = "ko";
                break;
            case 18:
                code = "cs";
                break;
            case 19:
                code = "de";
                break;
            case 20:
                code = "hr";
                break;
            case 21:
                code = "sv";
                break;
            default:
                code = "en";
                break;
        }
        return code;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Context createLocaleContext(Context context) {
        // Takes the context's current configuration and sets both its locale list and its single
        // locale to the chosen one.
        Configuration configuration = context.getResources().getConfiguration();
        Locale newLocale = getInstance().getLanguageLocale(context);
        EmptyActionHelper.run();
        // The list is built from a one-element array holding newLocale; making it the LocaleList
        // default also changes the process-wide default.
        LocaleList localeList = LocaleListFactory.createLocaleList(new Locale[]{newLocale});
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        configuration.setLocale(newLocale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * @return 0 = 跟随系统，1 = 简中，2 = 繁中，3 = 英语
     */
    public int getLanguageType() {
        // Falls back to 0 when no type has been stored, so a fresh install follows the system.
        int type = getSpUtil().getInt("language", 0);
         new StringBuilder().append("getLanguageType").append("  ").append(type);
        return type;
    }

    /**
     * 获取真实的 locale type
     */
    public int getRealLanguageType() {
        // Only type 0 is resolved against the system language; any stored non-zero type is
        // returned unchanged.
        int type = getLanguageType();
        if (type == 0) {
            Locale locale = LanguageUtils.getSystemLanguage();
            String language = locale.getLanguage();
            // Chinese is split by country: zh_TW and zh_HK give 2, while any other country,
            // including none, gives 1, e.g. zh_CN gives 1.
            if ("zh".equalsIgnoreCase(language)) {
                String country = locale.getCountry();
                if ("TW".equalsIgnoreCase(country) || "HK".equalsIgnoreCase(country)) {
                    type = 2;
                } else {
                    type = 1;
                }
            } else if ("ru".equalsIgnoreCase(language)) {//俄
                type = 4;
            } else if ("ar".equalsIgnoreCase(language)) {//阿
                type = 5;
            } else if ("fr".equalsIgnoreCase(language)) {//法语
                type = 6;
            } else if ("ky".equalsIgnoreCase(language)) {//吉尔吉斯
                type = 7;
            } else if ("uz".equalsIgnoreCase(language)) {//乌兹别克语
                type = 8;
            } else if ("fa".equalsIgnoreCase(language)) {//波斯语
                type = 9;
            } else if ("hi".equalsIgnoreCase(language)) {//印地语
                type = 10;
            } else if ("es".equalsIgnoreCase(language)) {//西班牙语
                type = 11;
            } else if ("tr".equalsIgnoreCase(language)) {//土耳其
                type = 12;
            } else if ("bn".equalsIgnoreCase(language)) {//孟加拉语(bn)
                type = 13;
            } else if ("in".equalsIgnoreCase(language)) {//印尼语(in)
                type = 14;
            } else if ("pt".equalsIgnoreCase(language)) {//葡萄牙语(pt)
                type = 15;
            } else if ("vi".equalsIgnoreCase(language)) {//越南语(vi)
                type = 16;
            } else if ("ko".equalsIgnoreCase(language)){//韩语(ko)
                type = 17;
            } else if ("cs".equalsIgnoreCase(language)){//捷克语(cs)
                type = 18;
            } else if ("de".equalsIgnoreCase(language)){//德语(de)
                type = 19;
            } else if ("hr".equalsIgnoreCase(language)){//克罗地亚(hr)
                type = 20;
            } else if ("sv".equalsIgnoreCase(language)){//瑞典语(sv)
                type = 21;
            } else {
                type = 3;//默认英语
            }
        }
        new StringBuilder().append("getRealLanguageType, type= ").append(type);
        return type;
    }

}
