package com.welnetia.network.race.base;

/**
 * 竞赛失败记录模型，用于保存任务执行失败的详细信息
 */
public class RaceFailure {
    // 失败任务标识（与RaceTask.getTag()返回值对应）
    private final String tag;

    // 异常对象（包含失败的具体原因）
    private final Throwable cause;

    /**
     * 构造函数
     * @param tag 任务标识
     * @param cause 异常对象
     */
    public RaceFailure(String tag, Throwable cause) {
        this.tag = tag;
        this.cause = cause;
    }

    /**
     * 获取任务标识
     * @return 任务标识字符串
     */
    public String getTag() {
        return tag;
    }

    /**
     * 获取异常对象
     * @return 异常原因
     */
    public Throwable getCause() {
        return cause;
    }

    /**
     * 转换为字符串表示形式
     * @return 包含任务标识和异常信息的字符串
     */
    @Override
    public String toString() {
        return "RaceFailure{" +
                "tag='" + tag + '\'' +
                ", cause=" + cause +
                '}';
    }
}
