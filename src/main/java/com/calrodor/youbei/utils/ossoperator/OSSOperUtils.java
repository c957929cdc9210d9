/*
 * Builds one OSS client per instance from the stored or default endpoint and from credentials kept
 * in resources. It then uploads a list of files strictly in sequence: each upload's success
 * callback starts the next upload. The accumulated key list goes to the caller at the end, or at
 * the first failure. Instances share no state, so every newInstance call builds a fresh client.
 */
package com.calrodor.youbei.utils.ossoperator;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calrodor.youbei.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads local files to the app's object storage, whose endpoint is the setting "oss_endpoint".
 * Callbacks arrive on the SDK's worker thread.
 */
public class OSSOperUtils {

    private final OSSClient ossClient;
    private final String bucket;

    private OSSOperUtils(Context context) {
        // The stored setting wins; the string resource is used only when the key is absent.
        String endpoint = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .getString("oss_endpoint", context.getString(R.string.default_oss_endpoint));
        // The SDK adds "/bucket/key" to the endpoint's path.
        endpoint = endpoint.replaceAll("/+$", "");
        ClientConfiguration conf = new ClientConfiguration();
        // Lets the endpoint's own path stay in front of the bucket and key in request paths.
        conf.setCustomPathPrefixEnable(true);
        ossClient = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(context.getString(R.string.oss_access_key_id),
                        context.getString(R.string.oss_access_key_secret)), conf);
        bucket = context.getString(R.string.oss_bucket);
    }

    public static OSSOperUtils newInstance(Context context) {
        return new OSSOperUtils(context);
    }

    public void putObjectMethod(String objectKey, String localPath, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // Returns at once; the outcome arrives later on the callback.
        ossClient.asyncPutObject(new PutObjectRequest(bucket, objectKey, localPath), callback);
    }

    /**
     * Uploads the files one after another under keys keyPrefix + a unique name + suffix, then reports
     * whether all succeeded, with the keys uploaded so far.
     */
    public void upLoad2Oss(List<String> localPaths, String keyPrefix, String suffix, OssCallBack callBack) {
        // Each call gets a fresh key list, so two batches running on one instance never mix their
        // keys.
        upLoadFrom(0, localPaths, keyPrefix, suffix, new ArrayList<>(), callBack);
    }

    private void upLoadFrom(int index, List<String> localPaths, String keyPrefix, String suffix, ArrayList<String> keys, OssCallBack callBack) {
        // Reached after the last success. With an empty list it is reached at once, and the caller
        // gets true with no keys.
        if (index == localPaths.size()) {
            callBack.uploadSuccess(true, keys);
            return;
        }
        // Example: prefix "img/", suffix ".jpg" and index 2 at millisecond time T give
        // "img/T_2.jpg". The index keeps the keys of one batch distinct even within the same
        // millisecond.
        String key = keyPrefix + System.currentTimeMillis() + "_" + index + suffix;
        putObjectMethod(key, localPaths.get(index), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // A key is recorded only after its upload succeeds, so the list holds just the
                // stored files, in upload order.
                keys.add(key);
                upLoadFrom(index + 1, localPaths, keyPrefix, suffix, keys, callBack);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Ends the chain: the remaining files are not attempted, and keys lists only those
                // uploaded before the failure.
                callBack.uploadSuccess(false, keys);
            }
        });
    }

    /**
     * Called once per upLoad2Oss call. It runs on the SDK's callback thread, except for an empty
     * list, when it runs on the caller's thread.
     */
    public interface OssCallBack {
        void uploadSuccess(boolean isSuccess, ArrayList<String> path);
    }
}
