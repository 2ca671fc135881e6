/*
 * Sets up a DWebView for page loading and links it to the hosting Activity for JavaScript calls,
 * file uploads, full-screen video and image saving. The caller builds the helper with an Activity
 * context, sets the WebView, file provider name and callback through the chained setters, then
 * calls start(url), which installs the page and chrome clients, registers a JsApi object and loads
 * the URL after 100 ms. Each JavaScript bridge call becomes a Message for a main-looper
 * WebHandler, which saves images, opens an external browser or changes cache clearing itself and
 * passes any other action to the callback. A file chooser request parks the page's ValueCallback
 * in uploadFiles until openFileChooseProcess, the Activity-forwarded onActivityResult or
 * applyPermissionFail completes it. clear() tears down the handler, the WebView and the poster
 * bitmap.
 */
package com.cc.weblib;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DWebView;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.cc.weblib.utils.FileUtil;
import com.cc.weblib.utils.MD5Util;
import com.cc.weblib.utils.SaveUtils;
import com.cc.weblib.utils.UriUtils;
import com.cc.weblib.utils.WLog;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * T is never inspected here; the value given to setGenericTypes is only handed back to the
 * callback in onPageActionCallBack.
 */
public class WebViewUtils<T> {

    private Context mContext;
    private DWebView mWebview;
    /**
     * Authority passed to UriUtils.getUri for the camera output Uri; checkPermission refuses to
     * start a file chooser while it is empty.
     */
    private String mFileProviderName = null;
    /**
     * Pending file chooser result from the page; every path that delivers a value sets it back to
     * null so one request is answered once.
     */
    private ValueCallback<Uri[]> uploadFiles = null;
    /**
     * isBlock defaults to true, so start applies its settings block unless
     * setBlockNetworkImage(false) is called; unClearcache is the includeDiskFiles flag for
     * clearCache and starts true.
     */
    private boolean isBlock = true, unClearcache = true;
    /**
     * Poster returned by getDefaultVideoPoster, created lazily and recycled in clear().
     */
    private Bitmap mBitmap;
    //记录拍照 返回的缓存图片
    private File mTempImageFile;
    private WebViewUtilsCallBack mWebViewCallBack;
    /**
     * Custom full-screen view currently shown in place of the WebView; null while the WebView is
     * in its parent.
     */
    private View mMyView;
    /**
     * Static, so initLoggable affects every instance.
     */
    private static boolean isDebug;
    private WebHandler webHandler;
    private T t;
    /**
     * Handler from the most recent bridge call; each new call overwrites it, so the callback
     * always gets the latest one.
     */
    private CompletionHandler completionHandler;


    /**
     * The context must be an Activity: start, the chooser, custom views and camera results all
     * cast it.
     */
    public WebViewUtils(Context mContext) {
        this.mContext = mContext;
    }

    //初始化打印日志
    public static void initLoggable(boolean isDebuggable, String LOG_TAG) {
        // Static setup for WLog, done once before any instance logs.
        WebViewUtils.isDebug = isDebuggable;
        WLog.init(isDebuggable);
        WLog.initTag(LOG_TAG);
    }

    /**
     * Unlike the other setters this returns void and cannot be chained.
     */
    public void setGenericTypes(T t) {
        this.t = t;
    }

    /**
     * Chained setters return this, so setup can be written as one expression before start(url).
     */
    public WebViewUtils setFileProviderName(String FileProviderName) {
        this.mFileProviderName = FileProviderName;
        return this;
    }

    public WebViewUtils webView(@NonNull DWebView mWebview) {
        this.mWebview = mWebview;
        return this;
    }

    public WebViewUtils setWebViewUtilsCallBack(WebViewUtilsCallBack mWebViewCallBack) {
        this.mWebViewCallBack = mWebViewCallBack;
        return this;
    }

    /**
     * Passing false skips the whole block in start, including DOM storage, file access and cache
     * mode, not only image blocking.
     */
    public WebViewUtils setBlockNetworkImage(boolean isBlock) {
        this.isBlock = isBlock;
        return this;
    }

    /**
     * True only when the connectivity service exists and reports an active network that is
     * available; any missing piece gives false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    public void start(final String url) {
        // Without a WebView nothing is configured; the user only sees a toast.
        if (mWebview == null) {
            Toast.makeText(mContext, "WebView can not be null", Toast.LENGTH_SHORT).show();
            return;
        }
        WLog.v("webView load url:" + url);
        // With unClearcache true this also deletes disk cache files; after the page sends
        // jsUnclearWebCache only the memory cache is cleared.
        mWebview.clearCache(unClearcache);
        // Network images stay blocked until onPageFinished so text can render first; the cache
        // mode picks LOAD_DEFAULT when online and LOAD_CACHE_ELSE_NETWORK when offline.
        if (isBlock) {
            mWebview.getSettings().setBlockNetworkImage(true);
            mWebview.getSettings().setDomStorageEnabled(true);
            mWebview.getSettings().setAllowFileAccess(true);
            mWebview.getSettings().setCacheMode(isNetworkAvailable(mContext) ?
                    WebSettings.LOAD_DEFAULT :
                    WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setLoadsImagesAutomatically(true);


        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Lifts the image block set in start so images requested by the finished page
                // load.
                if (isBlock)
                    mWebview.getSettings().setBlockNetworkImage(false);
                if (!view.getSettings().getLoadsImagesAutomatically())
                    view.getSettings().setLoadsImagesAutomatically(true);
                if (mWebViewCallBack != null) {
                    mWebViewCallBack.onFinishLoading();
                    mWebViewCallBack.webViewOnPageFinished(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Forced on again at every navigation so images are never left disabled.
                mWebview.getSettings().setLoadsImagesAutomatically(true);
                if (mWebViewCallBack != null) {
                    mWebViewCallBack.onStartLoading();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                if (mWebViewCallBack != null) {
                    mWebViewCallBack.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-http schemes such as "tel:" open an external BROWSABLE activity; "http" and
                // "https" URLs load in this WebView. Every path except a null URL returns true, so
                // the WebView never loads the URL itself, even when starting the activity throws.
                if (url == null) {
                    return false;
                } else {
                    WLog.e("shouldOverrideUrlLoading:" + url);
                    try {
                        if (!url.startsWith("http")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            mContext.startActivity(intent);
                            return true;
                        } else {
                            view.loadUrl(url);
                            return true;
                        }
                    } catch (Exception e) {
                        WLog.e("" + e.getMessage());
                        return true;
                    }
                }
            }

        });

        mWebview.setWebChromeClient(new WebChromeClient() {

            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {

                // One 1x1 ARGB_8888 bitmap is created on first request and reused for every video;
                // clear() recycles it.
                if (mBitmap == null)
                    mBitmap = Bitmap.createBitmap(
                            1, // Width
                            1, // Height
                            Bitmap.Config.ARGB_8888 // Config
                    );
                return mBitmap;
            }


            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideCustomView();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mWebViewCallBack != null) {
                    // A title that is just an http or https address reaches the callback as null.
                    if (title.startsWith("http://") || title.startsWith("https://"))
                        title = null;
                    mWebViewCallBack.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                showCustomView(view);
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // The callback is parked only when a listener exists; returning true tells the
                // WebView the chooser is handled and it must wait for uploadFiles to receive a
                // value.
                if (mWebViewCallBack != null) {
                    uploadFiles = filePathCallback;
                    checkPermission();
                }

                return true;
            }
        });

        // A fresh handler is made on each start; clear() removes its pending messages.
        webHandler = new WebHandler(WebViewUtils.this);

        // Each bridge call keeps its CompletionHandler in a field and posts the request data to
        // the main-looper handler, so the switch in handleMessage always runs on the UI thread.
        JsApi jsApi = new JsApi((Activity) mContext);
        jsApi.setJsCallBack((data, handler) -> {
            completionHandler = handler;
            Message message = new Message();
            message.obj = data;
            webHandler.sendMessage(message);
        });
        mWebview.addJavascriptObject(jsApi, null);

        // Loading is deferred 100 ms; an empty URL is only logged, and the WebView is checked
        // again because clear() may have nulled it during the delay.
        if (mWebview != null) {
            mWebview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(url)) {
                        WLog.e("url is not be null");
                        return;
                    }

                    if (mWebview != null)
                        mWebview.loadUrl(url);
                }
            }, 100);

        }
    }

    /**
     * Runs off the UI thread: renames the camera temp file to a timestamped
     * "IMG_yyyyMMdd_HH_mm_ss.jpg" name in the same folder, keeping the old name if that file
     * exists or the rename fails, then registers it with the media scanner and builds a provider
     * Uri.
     */
    private void onCameraResult() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String name = String.format("IMG_%s.jpg", new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date()));
                File newNameFile = new File(mTempImageFile.getParentFile(), name);
                if (!newNameFile.exists()) {
                    if (mTempImageFile.renameTo(newNameFile))
                        mTempImageFile = newNameFile;

                }
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                // Registers the file with the media scanner so gallery apps can list it.
                MediaScannerConnection.scanFile(mContext.getApplicationContext(), new String[]{mTempImageFile.getAbsolutePath()}, null, null);
                Uri imageUri;
                imageUri = UriUtils.getUri(mContext, mTempImageFile, mFileProviderName);
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Delivered on the UI thread and reset so the same request cannot be
                        // answered twice.
                        uploadFiles.onReceiveValue(new Uri[]{imageUri});
                        uploadFiles = null;

                    }
                });
            }
        }).start();

    }

    /**
     * Undoes showCustomView: puts the WebView back into the parent that held the custom view, then
     * returns to portrait and clears the full-screen and no-limits window flags.
     */
    private void hideCustomView() {
        if (mMyView != null) {
            ViewGroup parent = (ViewGroup) mMyView.getParent();
            parent.removeView(mMyView);
            parent.addView(mWebview);
            mMyView = null;

            if (mContext != null) {
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                WindowManager.LayoutParams attrs = ((Activity) mContext).getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                ((Activity) mContext).getWindow().setAttributes(attrs);
                ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }

    /**
     * Swaps the WebView out of its parent for the video view on a black background, then forces
     * landscape and full screen; the WebView must already have a ViewGroup parent.
     */
    private void showCustomView(View view) {
        ViewGroup parent = (ViewGroup) mWebview.getParent();
        parent.removeView(mWebview);
        view.setBackgroundColor(mContext.getResources().getColor(android.R.color.black));
        parent.addView(view);
        mMyView = view;
        if (mContext != null) {
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ((Activity) mContext).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 退出全屏
     */
    private void quitFullScreen() {
        // 声明当前屏幕状态的参数并获取
        WindowManager.LayoutParams attrs = ((Activity) mContext).getWindow().getAttributes();
        // Clearing by AND with the inverted bit removes only FLAG_FULLSCREEN and keeps every other
        // window flag.
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        ((Activity) mContext).getWindow().setAttributes(attrs);
        ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 全屏
     */
    private void setFullScreen() {
        // 隐藏状态栏
        ((Activity) mContext).getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }


    /**
     * The target name is the MD5 of the content plus ".png", so saving the same URL or data twice
     * gives the same file name.
     */
    private void saveImg(String content) {
        File file = FileUtil.createSysPictureFile(MD5Util.md5Encode(content != null ? content : "") + ".png");

        // URLs are downloaded by Glide as a software bitmap; saving happens in the listener's
        // onResourceReady, so the target body is left empty.
        if (content.startsWith("http")) {
            Glide.with(mContext).asBitmap().disallowHardwareConfig().load(content).
                    listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            Toast.makeText(mContext, R.string.picture_save_fail, Toast.LENGTH_LONG).show();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            saveBitmap(resource, file);
                            return false;
                        }
                    }).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                }
            });
        } else {
            // Any other content is treated as base64 image data; a decode error is printed and
            // nothing is saved.
            try {
                Bitmap bitmap = SaveUtils.base64ToBitmap(content);
                saveBitmap(bitmap, file);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * On a successful album save the page is told through its "saveImageFinish" handler; which
     * toast is shown depends only on whether the bitmap is null.
     */
    private void saveBitmap(Bitmap bitmap, File newFile) {
        boolean isSaveSuccess = SaveUtils.saveBitmapToAlbum(mContext, bitmap, newFile);
        if (isSaveSuccess)
            mWebview.callHandler("saveImageFinish", null, null);
        if (bitmap == null)
            Toast.makeText(mContext, mContext.getString(R.string.picture_save_fail), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(mContext, mContext.getString(R.string.save_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens nothing itself: after checking the provider name it asks the callback to check camera
     * permission, and uploadFiles stays pending until openFileChooseProcess and onActivityResult,
     * or applyPermissionFail, answer it.
     */
    private void checkPermission() {
        if (TextUtils.isEmpty(mFileProviderName)) {
            Toast.makeText(mContext, "fileProviderName can not be null", Toast.LENGTH_SHORT).show();
            return;
        }

        //检测相机使用权限
        mWebViewCallBack.checkCameraPermission();
    }

    /**
     * 拍照
     */
    public void openFileChooseProcess() {
        // Create the File where the photo should go
        mTempImageFile = UriUtils.createCameraTempImageFile(mContext);
        // Continue only if the File was successfully created
        if (mTempImageFile != null && mTempImageFile.isFile()) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUri(mContext, mTempImageFile, mFileProviderName));
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
            // Set camera intent to file chooser
            chooserIntent.putExtra
                    (
                            Intent.EXTRA_INITIAL_INTENTS, new Intent[]
                                    { takePictureIntent }
                    );
            // On select image call onActivityResult method of activity
            ((Activity) mContext).startActivityForResult(chooserIntent, 0);
        }
    }

    /**
     * A null value tells the page the chooser was dismissed, freeing it for a new request.
     */
    public void applyPermissionFail() {
        if (uploadFiles != null) {
            uploadFiles.onReceiveValue(null);
            uploadFiles = null;
        }
    }

    /**
     * With RESULT_OK and request code 0, no data Uri means the camera wrote into mTempImageFile,
     * so onCameraResult finishes asynchronously; a picked file is sent at once. RESULT_CANCELED
     * answers null whatever the request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent mIntent) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (uploadFiles != null) {
                    Uri result = mIntent == null ? null : mIntent.getData();
                    if (result == null) {
                        onCameraResult();
                    } else {
                        uploadFiles.onReceiveValue(new Uri[]{result});
                        uploadFiles = null;
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }

    }

    /**
     * funcName is inserted as is while action is quoted as a JSON string, so funcName "onPay" with
     * action a"b runs onPay("a\"b").
     */
    public void appCallBackH5(String funcName, String action) {
        if (mWebview != null)
            mWebview.evaluateJavascript(String.format(funcName + "(%s)", JSONObject.quote(action)));
    }

    public void appH5refresh(String action) {
        if (mWebview != null)
            mWebview.evaluateJavascript(String.format("appRefreshH5(%s)", JSONObject.quote(action)));
    }

    /**
     * String.valueOf turns a null argument into the text "null", so the page gets
     * changeAccount("null").
     */
    public void changeAccount(String userParams) {
        if (mWebview != null) {
            WLog.e("-changeAccount-" + userParams);
            mWebview.evaluateJavascript(String.format("changeAccount(%s)", JSONObject.quote(String.valueOf(userParams))));
        }
    }

    /**
     * Pending bridge messages are dropped first so none reach a destroyed WebView; clients are
     * detached and the view is taken off its parent before destroy().
     */
    public void clear() {

        if (webHandler != null) {
            webHandler.removeCallbacksAndMessages(null);
            webHandler = null;
        }

        if (t != null)
            t = null;

        if (completionHandler != null)
            completionHandler = null;

        if (mWebview != null) {
            mWebview.setWebViewClient(null);
            mWebview.setWebChromeClient(null);
            if (mWebview.getParent() != null)
                ((ViewGroup) mWebview.getParent()).removeView(mWebview);
            mWebview.removeAllViews();
            mWebview.destroy();
            mWebview = null;
        }


        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    /**
     * Runs bridge requests on the main looper and reads the helper through a weak reference, doing
     * nothing once that has been collected.
     */
    public class WebHandler extends Handler {
        private final WeakReference<WebViewUtils> weakReference;

        public WebHandler(WebViewUtils webViewUtils) {
            super(Looper.getMainLooper());
            weakReference = new WeakReference<>(webViewUtils);
        }

        /**
         * Saves only when every requested permission was granted; a partial grant saves nothing.
         */
        private void saveIfGranted(String content, List<String> permissions, boolean allGranted) {
            if (allGranted) {
                saveImg(content);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // A request is ignored when the helper is gone, no callback is set, or the message has
            // no payload.
            WebViewUtils webViewUtils = weakReference.get();
            if (webViewUtils == null) return;
            if (webViewUtils.mWebViewCallBack == null) return;
            if (msg.obj == null) return;
            if (msg.obj instanceof DsBridgeRequestData) {
                switch (((DsBridgeRequestData) msg.obj).getJsCallbackType()) {
                    case "jsSaveImage":
                        if (webViewUtils.mContext instanceof Activity) {
                            if (((DsBridgeRequestData) msg.obj).getHttpMap().containsKey("content") && ((DsBridgeRequestData) msg.obj).getHttpMap().get("content") != null) {
                                String content = ((DsBridgeRequestData) msg.obj).getHttpMap().get("content").toString();
                                // Apps targeting SDK 33 or higher ask for the three READ_MEDIA
                                // permissions; lower targets ask for read and write external
                                // storage.
                                String[] storagePermission = mContext.getApplicationInfo().targetSdkVersion >= 33 ? new String[] { Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,  Manifest.permission.READ_MEDIA_VIDEO } : new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

                                // Granted permissions save at once; otherwise the save runs from
                                // the request result only if all are granted.
                                if (XXPermissions.isGranted(mContext, storagePermission)) {
                                    saveImg(content);
                                } else {
                                    XXPermissions.with(mContext).permission(storagePermission).request((permissions, allGranted) -> {
                                        saveIfGranted(content, permissions, allGranted);
                                    });
                                }
                            }
                        }
                        break;
                    // Opens the "content" value as a URL in an external browser; a missing handler
                    // activity is only logged.
                    case "jsToBrowser":
                        if (webViewUtils.mContext instanceof Activity) {
                            if (((DsBridgeRequestData) msg.obj).getHttpMap() != null) {
                                if (((DsBridgeRequestData) msg.obj).getHttpMap().containsKey("content") && ((DsBridgeRequestData) msg.obj).getHttpMap().get("content") != null) {
                                    String url = ((DsBridgeRequestData) msg.obj).getHttpMap().get("content").toString();
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(url));
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    try {
                                        ((Activity) webViewUtils.mContext).startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        WLog.e("" + e.getMessage());
                                    }
                                }
                            }
                        }
                        break;
                    // Sets the flag on this instance, so this clear and every later start keep
                    // disk cache files and clear only memory.
                    case "jsUnclearWebCache":
                        if (webViewUtils.mContext != null) {
                            //不保存缓存
                            webViewUtils.unClearcache = false;
                            webViewUtils.mWebview.clearCache(webViewUtils.unClearcache);
                        }
                        break;
                    default:
                        // Every other callback type goes to the app with the generic value and the
                        // latest CompletionHandler so it can answer the page.
                        webViewUtils.mWebViewCallBack.onPageActionCallBack((DsBridgeRequestData) msg.obj, webViewUtils.t, webViewUtils.completionHandler);
                        break;
                }
            }
        }
    }
}
