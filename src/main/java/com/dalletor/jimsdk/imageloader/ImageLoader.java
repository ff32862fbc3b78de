/*
 * Entry point for image loads: a lazily created singleton turns a source into a LoaderOptions.
 * LoaderOptions.into and submit then call display, which runs it on a backend strategy. The
 * backend lives in one static field that defaults to GlideLoader and is shared by every request.
 * Local string paths are rewritten by NetFilePathConvertor before the options are built. pause,
 * resume and stop forward to that same static strategy.
 */
package com.dalletor.jimsdk.imageloader;

import android.content.Context;

import com.dalletor.jimsdk.imageloader.glide.GlideLoader;
import com.dalletor.jimsdk.utils.NetFilePathConvertor;

import java.io.File;

/**
 * Description : 图片加载接口类
 */
public class ImageLoader {
    /**
     * Public and static, so assigning it switches the backend for every later load. Options built
     * from a File or resource id never store it and read it only at display time.
     */
    public static ILoaderStrategy strategy= new GlideLoader();

    public static volatile ImageLoader instance = null;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public  LoaderOptions loadUrl(String url,boolean isEncrypt) {
        if(!isEncrypt && null!=url &&!url.startsWith("http")){
            url = NetFilePathConvertor.getInstance().resolvePath(url);
        }
        return new LoaderOptions(url).setStrategy(strategy);
    }

    public LoaderOptions load(String url) {
        if(null!=url &&!url.startsWith("http")){
            url = NetFilePathConvertor.getInstance().resolvePath(url);
        }
       return new LoaderOptions(url).setStrategy(strategy);
    }

    public LoaderOptions load(File file) {
        return new LoaderOptions(file);
    }

    public LoaderOptions load(int resId) {
        return new LoaderOptions(resId);
    }

    /**
     * Options made by load(File) or load(int) carry no strategy and take this branch;
     * checkStrategy throws if the static field was set to null.
     */
    public void display(LoaderOptions options) {
        if (options.getStrategy() != null) {
            options.getStrategy().load(options);
        } else {
            checkStrategy();
            strategy.load(options);
        }


    }
    /**
     * Only asks the strategy to release itself; the static field keeps the same object.
     * GlideLoader then rebuilds its RequestManager on the next load.
     */
    public  static void release(){
        if (strategy != null) {
            strategy.release();
        }
    }
    public void pause(Context context){
        checkStrategy();
        strategy.pause(context);
    }

    public void resumeAll(Context context){
        checkStrategy();
        strategy.resumeAll(context);
    }

    /**
     * Resumes the requests paused by pause.
     */
    public void resume(Context context){
        resumeAll(context);
    }

    public void stop(Context context){
        checkStrategy();
        strategy.stop(context);
    }

    public final void checkStrategy() {
        if (strategy == null) {
            throw new NullPointerException("you must be set your imageLoader at first!");
        }
    }



}
