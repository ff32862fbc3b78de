package com.dalletor.im.chat.view.span;

/**
 * 数据绑定的Span
 */
public interface DataBindingSpan {
}
