/*
 * Runs a third-party e-contract flow inside a WebView. initView configures the WebView and then
 * starts a chain of HTTP GETs: FadadaRegister fetches a customerId, and FadadaCheckSign decides
 * whether verification is still needed. If it is, FadadaVerifyStatus loads a verification page. If
 * not, FadadaCheckSignResult loads a signing page or calls FadadaDownload, which shows the
 * contract and stores a file URL for the action button. Each step starts from the previous step's
 * success callback, and only when the code equals HttpConfig.CODE_OK.
 */
package com.lorvotia.tormero.view.activity.auth;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.R;
import com.lorvotia.common.custom.WebCameraHelper;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.bean.FadadaCheckSignBean;
import com.lorvotia.tormero.bean.FadadaCheckSignResultBean;
import com.lorvotia.tormero.bean.FadadaDownloadBean;
import com.lorvotia.tormero.bean.FadadaRegisterBean;
import com.lorvotia.tormero.custom.WBH5FaceVerifySDK;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.io.File;
import java.util.HashMap;

public class FaDaDaAuthActivity extends BaseActivity {
  /**
   * PERSONAL and COMPANY are the two fddType values; they choose the verification endpoint and the
   * status that needVerify treats as already verified.
   */
  private static final int PERSONAL = 101;
  private static final int COMPANY = 102;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(com.lorvotia.tormero.R.id.tv_action)
  TextView tvAction;
  @BindView(R.id.btn_back)
  ImageView btnBack;
  @BindView(com.lorvotia.tormero.R.id.web_view)
  WebView webView;

  private String customerId;
  /**
   * Written only by FadadaDownload; downLoadAgree checks it with TextUtil.isUrl before starting a
   * download.
   */
  private String downloadUrl = "";
  /**
   * Stays 0 until initView assigns it; with 0, needVerify returns true for any status and
   * FadadaVerifyStatus picks the company endpoint.
   */
  private int fddType = 0;

  @Override
  public int setContentView(Bundle savedInstanceState) {
    return com.lorvotia.tormero.R.layout.activity_fadada_auth;
  }

  @Override
  public void initView() {
    tvTitle.setText("第三方电子合同");
    btnBack.setImageResource(com.lorvotia.tormero.R.mipmap.icon_close_white);
    // WebView settings are applied before the request chain starts, so every later loadUrl from a
    // callback uses them.
    initWebSetting();
    if (LoginDataManager.getUserType(context) == 1 || LoginDataManager.getUserType(context) ==
        4) {
      fddType = COMPANY;
    } else {
      fddType = COMPANY;
    }

    // Starts the request chain; fddType must already be set here because needVerify and
    // FadadaVerifyStatus read it later.
    FadadaRegister();

  }

  @SuppressLint("SetJavaScriptEnabled")
  private void initWebSetting() {

    webView.setWebViewClient(new WebViewClient());
    webView.setWebChromeClient(new MyWebChromeClient());

    WBH5FaceVerifySDK.getInstance().setWebViewSettings(webView, getApplicationContext());
  }

  /**
   * Handles file-chooser requests from web pages. The face-verify SDK gets the first chance at a
   * request, and the shared WebCameraHelper handles any request the SDK declines.
   */
  class MyWebChromeClient extends WebChromeClient {
    @Override
    public boolean onShowFileChooser(WebView view,
                                     ValueCallback<Uri[]> filePath,
                                     FileChooserParams fileChooserParams) {
      // Without camera permission, filePath is completed with null so the chooser is cancelled.
      if (hasCameraPermissions()) {
        // 相关sdk录制视频接口的回调实现
        if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(view, filePath, FaDaDaAuthActivity.this, fileChooserParams)) {
          // The SDK took over the request and will complete filePath itself, so the helper is not
          // involved.
          return true;
        }
        // The callback is stored on the shared helper so that its onActivityResult can deliver the
        // picked file later; showOptions then starts the pick.
        WebCameraHelper.getInstance().mUploadCallbackAboveL = filePath;
        WebCameraHelper.getInstance().showOptions(FaDaDaAuthActivity.this);
      } else {
        filePath.onReceiveValue(null);
      }
      // Returning true tells the WebView that this client owns the callback, which is why the else
      // branch completes it with null.
      return true;
    }
  }

  @OnClick(R.id.btn_back)
  void back() {
    finish();
  }

  @OnClick(com.lorvotia.tormero.R.id.tv_action)
  void download() {
    downLoadAgree();
  }

  @Override
  public void onBackPressed() {
    // Back first steps through WebView history, and closes the screen only when no page is left to
    // go back to.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      finish();
    }
  }

  // 法大大获取买家customerId
  private void FadadaRegister() {
    HttpUtil.get(context, RequestUrls.FDD_REGISTER, new JsonCallback<LzyResponse<FadadaRegisterBean>>() {
      @Override
      public void onSuccess(Response<LzyResponse<FadadaRegisterBean>> response) {
        // Any other code is ignored, so the chain stops without a message to the user.
        if (response.body().code == HttpConfig.CODE_OK) {
          customerId = response.body().data.getCustomerId();
          FadadaCheckSign();
        }
      }
    });
  }

  /**
   * 法大大查询买家合同签署信息
   */
  private void FadadaCheckSign() {
    HttpUtil.get(context, RequestUrls.FDD_CHECK_SIGN, new JsonCallback<LzyResponse<FadadaCheckSignBean>>() {
      @Override
      public void onSuccess(Response<LzyResponse<FadadaCheckSignBean>> response) {
        if (response.body().code == HttpConfig.CODE_OK) {
          // If verification is needed, it restarts with certStatus 0; otherwise the contract
          // status from this same response is passed on to the next step.
          if (needVerify(response.body().data.getVerifyStatus())) {
            FadadaVerifyStatus(0);
          } else {
            FadadaCheckSignResult(response.body().data.getContractStatus());
          }
        }
      }
    });
  }

  //  法大大查询买家合同签署结果
  private void FadadaCheckSignResult(Integer contractStatus) {
    HttpParams params = new HttpParams();
    params.put("customerId", customerId);
    HttpUtil.get(context, RequestUrls.FDD_CHECK_SIGN_RESULT, params, new JsonCallback<LzyResponse<FadadaCheckSignResultBean>>() {
      @Override
      public void onSuccess(Response<LzyResponse<FadadaCheckSignResultBean>> response) {
        if (response.body().code == HttpConfig.CODE_OK) {
          // Only the string "1" continues toward signing; any other value shows an error toast and
          // restarts verification with that value parsed as an Integer.
          if (response.body().data.getCertStatus().equals("1")) {
            // A contract status of null or 0 loads the signing page, with customerId and the login
            // token in its query; any other value goes on to the download step.
            if (contractStatus == null || contractStatus == 0) {
              webView.loadUrl("https://s.carsales.example/visa/#/?customerId=" + customerId + "&token=" + LoginDataManager.getToken(context));
            } else {
              FadadaDownload();
            }
          } else {
            ToastUtil.show(context, "您提交的认证信息有误，申请证书失败，请重新认证");
            FadadaVerifyStatus(Integer.valueOf(response.body().data.getCertStatus()));
          }
        }
      }
    });

  }

  // 法大大下载合同

  private void FadadaDownload() {
    HttpUtil.get(context, RequestUrls.FDD_AGREE_DOWNLOAD, new JsonCallback<LzyResponse<FadadaDownloadBean>>() {
      @Override
      public void onSuccess(Response<LzyResponse<FadadaDownloadBean>> response) {
        if (response.body().code == HttpConfig.CODE_OK) {
          // Only a URL that TextUtil.isUrl accepts is shown. downloadUrl is saved and the action
          // label changes, which enables downLoadAgree; without a valid URL the screen closes.
          if (TextUtil.isUrl(response.body().data.getContractCheckUrl())) {
            webView.loadUrl(response.body().data.getContractCheckUrl());
            downloadUrl = response.body().data.getContractDownloadUrl();
            tvAction.setText("下载");
          } else {
            ToastUtil.show(context, "未获取到合同地址");
            finish();
          }
        }
      }
    });
  }


  private void FadadaVerifyStatus(Integer certStatus) {
    HashMap<String, String> map = new HashMap<>();
    map.put("customerId", customerId);
    // String concatenation turns a null Integer into the text "null"; the call
    // FadadaVerifyStatus(0) sends "0".
    map.put("certStatus", certStatus + "");
    // A PERSONAL fddType selects the personal endpoint, and any other value, including 0, selects
    // the company endpoint.
    HttpUtil.get(context, fddType == PERSONAL ? RequestUrls.FDD_AUTH_URL_PERSONAL : RequestUrls.FDD_AUTH_URL_COMPANY, map, new JsonCallback<LzyResponse<String>>() {

      @Override
      public void onSuccess(Response<LzyResponse<String>> response) {
        if (response.body().code == HttpConfig.CODE_OK) {
          if (TextUtil.isUrl(response.body().data)) {
            webView.loadUrl(response.body().data);
          } else {
            ToastUtil.show(context, "未获取到认证地址，请稍后重试");
          }
        }
      }
    });
  }

  private void downLoadAgree() {
    // Returns silently until FadadaDownload has stored a usable URL.
    if (!TextUtil.isUrl(downloadUrl)) {
      return;
    }
    OkGo.<File>get(downloadUrl)
            .tag(this).execute(new FileCallback() {
      @Override
      public void onSuccess(Response<File> response) {
        ToastUtil.show(context, "文件已保存至" + response.body().getAbsolutePath());
      }

      @Override
      public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
      }
    });

  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The face-verify SDK sees each result first; if it consumes the result, WebCameraHelper never
    // gets it, so only one handler receives any given result.
    if (WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)) {
      return;
    }

    WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
  }


  /**
   * Returns false only when the status matches the current type: 2 for PERSONAL, 4 for COMPANY.
   * For example, COMPANY with 4 returns false, COMPANY with 2 returns true, and null always
   * returns true.
   */
  private boolean needVerify(Integer verifyStatus) {
    if (verifyStatus == null) {
      return true;
    } else if (fddType == PERSONAL && verifyStatus == 2) {
      return false;
    } else if (fddType == COMPANY && verifyStatus == 4) {
      return false;
    }
    return true;
  }
}
