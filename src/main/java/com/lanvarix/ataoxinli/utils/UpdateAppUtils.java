/*
 * Runs an in-app update from prompt to installer: the dialog's confirm button checks the storage
 * permission, the APK is downloaded with OkHttp while a progress dialog shows the percentage, and
 * the installer is opened through a FileProvider URI. The activity, URL, mandatory flag and
 * progress dialog are kept on the instance between these steps, so UpdateApp must be called before
 * anything else. The hosting activity has to forward its permission result to
 * onActRequestPermissionsResult. Network callbacks arrive off the main thread, so each UI step is
 * posted to the main handler.
 */
package com.lanvarix.ataoxinli.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.widget.dialog.UpdataDialog;
import com.lanvarix.ataoxinli.widget.dialog.UpdateProgressDialog;
import com.module.base.base.BaseActivity;
import com.module.base.bus.RxBus;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.KLog;
import com.module.base.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * App升级：提示框 -> 存储权限 -> 下载apk（进度框） -> 安装
 * <p>
 * RxBus: 1 when the download starts, 2 when the user goes on without updating (also posted by
 * UpdataDialog when cancelled), 0 when a forced update cannot be done (the app closes).
 */
public class UpdateAppUtils {

    /**
     * Request code for the runtime storage permission; onActRequestPermissionsResult returns early
     * for any other code.
     */
    public static final int REQUEST_PERMISSION_SDCARD = 0x101;
    /**
     * Passed to startActivityForResult when the settings page is opened, so the activity can tell
     * when the user comes back from it.
     */
    public static final int REQUEST_PERMISSION_SDCARD_SETTING = 0x102;

    /**
     * OkHttp runs its callbacks on a worker thread, while dialogs and toasts must be touched on
     * the main thread; every result is posted through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BaseActivity activity;
    private String url;
    private boolean mandatory;
    private UpdateProgressDialog progressDialog;

    /**
     * The fields set here are read later by the download steps. The dialog is dismissed before
     * anything else, and only the right-hand button goes on to the permission check.
     */
    public void UpdateApp(BaseActivity activity, String remark, String url, boolean mandatory) {
        this.activity = activity;
        this.url = url;
        this.mandatory = mandatory;
        // 非强制更新才能取消（返回键、点外部、取消按钮）
        UpdataDialog updataDialog = new UpdataDialog(activity, !mandatory);
        updataDialog.setUpdataContent(remark);
        updataDialog.setDialogBtnOnClick((view, dialog) -> {
            dialog.dismiss();
            if (view.getId() == R.id.tvDialogRight) {
                checkPermissionAndDownload();
            }
        });
        updataDialog.show();
    }

    /**
     * Can be called before any download (the dialog is still null) or more than once.
     */
    public void UpdateProgressDialogDismiss() {
        if (progressDialog != null && progressDialog.isShow()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 权限申请结果（由Activity转来）
     *
     * @param onDenied 拒绝后执行，为空时按取消升级处理
     */
    public void onActRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                              Activity act, Runnable onDenied) {
        // Results for other request codes are left untouched.
        if (requestCode != REQUEST_PERMISSION_SDCARD) {
            return;
        }
        // An empty result array, as from an interrupted request, counts as denied: granted starts
        // false and the loop never runs.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            download();
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(act, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 永久拒绝：去设置页，返回后Activity重新开始升级
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", act.getPackageName(), null));
            act.startActivityForResult(intent, REQUEST_PERMISSION_SDCARD_SETTING);
        } else {
            ToastUtils.showShort(R.string.permission_no);
            if (onDenied != null) {
                onDenied.run();
            } else {
                giveUp();
            }
        }
    }

    private void checkPermissionAndDownload() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            download();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_SDCARD);
        }
    }

    /**
     * Posts the start event, shows the progress dialog and streams the response body straight to
     * the file. Progress updates, success and failure all return to the main thread.
     */
    private void download() {
        RxBus.getDefault().post(new RxBusCommonBean(1));
        progressDialog = new UpdateProgressDialog(activity);
        progressDialog.show();
        // A fixed name, so each download overwrites the previous APK; FileOutputStream truncates
        // an existing file.
        File apkFile = new File(activity.getExternalFilesDir(null), "update.apk");
        Request request = new Request.Builder().url(url).build();
        RetrofitClient.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                KLog.e("update download failed: " + e.getMessage());
                mainHandler.post(() -> onDownloadFail());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the response on every path. A non-2xx status or a
                // missing body is thrown as an IOException, so it ends in the same failure path as
                // a network error.
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("http " + r.code());
                    }
                    // contentLength is -1 when the server sends no length; the percentage then
                    // stays at 0 until success sets 100.
                    long total = r.body().contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // Computed in long to avoid overflow: total 2,000,000 and done 500,000
                            // give 50,000,000 / 2,000,000 = 25. Posting only when the whole
                            // percent changes caps this at about 101 posts rather than one per 8
                            // KB chunk.
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                mainHandler.post(() -> progressDialog.setProgress(percent));
                            }
                        }
                    }
                    // Posted after the streams are closed, so the installer sees the complete
                    // file.
                    mainHandler.post(() -> onDownloadSuccess(apkFile));
                } catch (IOException e) {
                    KLog.e("update download failed: " + e.getMessage());
                    mainHandler.post(() -> onDownloadFail());
                }
            }
        });
    }

    private void onDownloadSuccess(File apkFile) {
        // Sets 100 before dismissing, which also covers a download whose length was unknown.
        progressDialog.setProgress(100);
        UpdateProgressDialogDismiss();
        Uri apkUri = FileProvider.getUriForFile(activity, CommonUtils.getFileProviderName(), apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the provider URI; NEW_TASK starts it in its own
        // task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        if (!mandatory) {
            // 非强制更新：安装页打开后照常进入首页
            RxBus.getDefault().post(new RxBusCommonBean(2));
        }
    }

    /**
     * Used for both network errors and bad responses or I/O failures while writing.
     */
    private void onDownloadFail() {
        UpdateProgressDialogDismiss();
        ToastUtils.showShort(R.string.server_error);
        giveUp();
    }

    /**
     * 不升级：强制更新则退出App，否则进入首页
     */
    private void giveUp() {
        // The event depends only on the mandatory flag given to UpdateApp.
        RxBus.getDefault().post(new RxBusCommonBean(mandatory ? 0 : 2));
    }
}
