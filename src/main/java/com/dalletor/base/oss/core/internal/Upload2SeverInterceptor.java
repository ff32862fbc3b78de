/*
 * Ends the chain without calling proceed: it takes the exchange registered under the model's tag
 * out of the client's ExchangeFinder and calls release on its uploader, which in AliUploader
 * starts the transfer.
 */
package com.dalletor.base.oss.core.internal;

import com.dalletor.base.oss.core.RealBaseUploader;
import com.dalletor.base.oss.core.UploadClient;
import com.dalletor.base.oss.core.UploadInterceptor;
import com.dalletor.base.oss.core.UploadModel;

public class Upload2SeverInterceptor implements UploadInterceptor {

    private UploadClient client;

    public Upload2SeverInterceptor(UploadClient client) {
        this.client = client;
    }

    @Override
    public void intercept(UploadChain chain) {
        UploadModel  model = chain.request();
        String uploadId = model.getUploadId();
        // Removing instead of reading means a second pass with the same tag finds nothing and does
        // not start the upload again.
        Exchange exchange = client.getExchangeFinder().removeExchange(model.getTag());
        if (exchange != null) {
            RealBaseUploader uploader = exchange.getUploader();
            if (uploader != null) {
                uploader.release();
            }
        }
    }
}
