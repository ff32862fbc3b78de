/*
 * Small static helpers that share no state. They check a node type, make random hex IDs, build a
 * one-line summary of race task timings, and fix a URL's scheme and default port.
 */
package com.welnetia.network.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.race.base.TaskMetrics;
import com.drasano.Logger;

import java.util.List;
import java.util.UUID;

public class Utils {

    /**
     * True only for the exact lowercase string "ip"; null gives false.
     */
    public static boolean isIpNodeType(@NetRaceEntity.NodeType String nodeType) {
        if ("ip".equals(nodeType)) {
            return true;
        }
        return false;
    }

    /**
     * 生成不带横线的 UUID
     * @return 32位小写UUID字符串
     */
    public static String randomId() {
        // 生成标准UUID并去除所有"-"符号
        return UUID.randomUUID()
                .toString()
                .toLowerCase()
                .replace("-", "");
    }

    @SuppressLint("DefaultLocale")
    public static String formatTaskMetrics(String tag, List<TaskMetrics> metrics) {
        if (metrics == null || metrics.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        int size = metrics.size();

        for (int i = 0; i < size; i++) {
            TaskMetrics m = metrics.get(i);
            String str = String.format("[%s] %s耗时%dms",
                    m.getTag(),
                    m.isSuccess() ? "成功" : "失败",
                    m.getCostTimeMs());

            // Each entry is logged separately and then appended, with "; " between entries. For
            // example, two metrics give "[a] 成功耗时12ms; [b] 失败耗时30ms".
            Logger.discardLog(tag, str);
            // 追加当前指标
            sb.append(str);

            // 如果不是最后一项，添加分隔符
            if (i < size - 1) {
                sb.append("; ");
            }
        }

        return sb.toString();
    }

    /**
     * 规范化URL的协议前缀
     * @param url 原始URL字符串
     * @param forceHttps 是否强制使用https://（http://会被替换为https://）
     * @return 格式化后的URL
     */
    public static String normalizeHttpsUrl(String url, boolean forceHttps) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String result = url;

        if (forceHttps) {
            // 确保URL以https://开头
            if (result.startsWith("http://")) {
                // 将HTTP替换为HTTPS
                result = result.replace("http://", "https://");
            } else if (!result.startsWith("https://")) {
                // 如果没有协议前缀，添加https://
                result = "https://" + result;
            }
        } else {
            // 不强制HTTPS，但确保有协议前缀
            if (!result.startsWith("http://") && !result.startsWith("https://")) {
                // 默认添加https://
                result = "https://" + result;
            }
        }

        return result;
    }

    public static String appendDefaultPort(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String result = url;
        int schemeEnd = result.indexOf("://");
        String hostPart = schemeEnd >= 0 ? result.substring(schemeEnd + 3) : result;
        if (hostPart.contains(":")) {
            return result;
        }
        // 确保结尾有端口号
        if (result.contains("https://")) {
            result += ":443";
        } else {
            result += ":80";
        }

        return result;
    }


}
