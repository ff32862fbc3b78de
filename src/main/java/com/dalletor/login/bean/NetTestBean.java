package com.dalletor.login.bean;

/**
 * 网络自检结果，以 JSON 显示在服务器设置页
 * c 是否联网，airplane 飞行模式，wa WiFi 可用，bp 走代理，vpn 使用 VPN，dns 域名解析可用，nt 网络类型，ip 公网 IP
 */
public class NetTestBean {
    public boolean c;
    public boolean airplane;
    public boolean wa;
    public boolean bp;
    public boolean vpn;
    public boolean dns;
    public String nt;
    public String ip;
}
