/*
 * Runs a list of upload interceptors in order; each interceptor continues the walk by calling
 * proceed on the chain object it receives.
 */
package com.dalletor.base.oss.core.internal;

import com.dalletor.base.oss.core.UploadInterceptor;
import com.dalletor.base.oss.core.UploadModel;

import java.util.List;

public class RealUploadInterceptorChain implements UploadInterceptor.UploadChain {
    private final List<UploadInterceptor> interceptors;
    private final UploadModel model;
    private final int index;

    public RealUploadInterceptorChain(List<UploadInterceptor> interceptors, int index,
                                      UploadModel model) {
        this.interceptors = interceptors;
        this.index = index;
        this.model = model;
    }

    @Override public UploadModel request() {
        return model;
    }

    @Override
    public void proceed(UploadModel request) throws Exception {
        // An empty list, or a chain already past the end, fails with AssertionError.
        if (index >= interceptors.size()) {
            throw new AssertionError();
        }

        // Call the next interceptor in the chain.
        UploadInterceptor interceptor = interceptors.get(index);
        // The last interceptor gets this chain itself, whose request() returns the model held
        // here, not the argument; with three interceptors, chain 0 gives the first one chain 1,
        // chain 1 gives the second chain 2, and chain 2 gives the third itself.
        if (index == interceptors.size() - 1) {
            interceptor.intercept(this);
        } else {
            RealUploadInterceptorChain next = new RealUploadInterceptorChain(interceptors, index+1, request);
            interceptor.intercept(next);
        }

    }

}
