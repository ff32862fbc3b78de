/*
 * Supplies the OkHttpClient held by the EasyConfig singleton; the IRequestClient argument plays no
 * part in the result.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestClient;

import okhttp3.OkHttpClient;

public final class EasyOkHttpClientProvider {

    @NonNull
    public static OkHttpClient createOkHttpClient(IRequestClient iRequestClient) {
        return EasyConfig.getInstance().getClient();
    }
}
