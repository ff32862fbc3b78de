package com.dalletor.base.utils;

import com.google.gson.reflect.TypeToken;
import com.dalletor.jimsdk.model.OssInfo;

import java.util.HashMap;

/**
 * Gson 解析 OssInfo 映射所用的类型
 */
class OssInfoMapTypeToken extends TypeToken<HashMap<String, OssInfo>>{
}
