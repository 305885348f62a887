/*
 * Runs the real-name (ID card) verification screen. The user picks a front and a back ID image, by
 * camera or gallery, through `PhotoPickDialog`. Each compressed result lands in
 * `onCompressImageUri`, which stores it as a local path in `urlFront` or `urlBg` and shows a
 * preview. On confirm, `upload()` checks both images and the agreement checkbox. Any value that is
 * not yet a URL is then sent through `uploadFile`, one request at a time, before `commit()` posts
 * both values to the auth endpoint. The loading indicator is opened once in `upload()` and closed
 * only in `commit()`'s callbacks or on an upload error.
 */
package com.lorvotia.tormero.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lorvotia.common.custom.PhotoPickDialog
import com.lorvotia.common.manager.LoginDataManager
import com.lorvotia.common.utils.TextUtil
import com.lorvotia.common.utils.ToastUtil
import com.lorvotia.tormero.R
import com.lorvotia.tormero.http.RequestUrls
import com.lorvotia.tormero.http.okgo.HttpUtil
import com.lorvotia.tormero.http.okgo.callback.JsonCallback
import com.lorvotia.tormero.http.okgo.model.LzyResponse
import com.lorvotia.tormero.view.activity.other.PhotoPickActivity
import com.lorvotia.tormero.view.activity.other.WebViewActivity
import com.lorvotia.store_partner.ui.auth.StorePartnerAuthActivity

import java.io.File
import java.util.HashMap

class IDAuthActivity : PhotoPickActivity() {
    /**
     * Holds either a local file path from compression or, after `uploadFile` succeeds, the string
     * the upload endpoint returned; `TextUtil.isUrl` tells the two states apart, so a retry skips
     * images already uploaded. `urlBg` below follows the same rule for the back image.
     */
    private var urlFront: String? = ""
    private var urlBg: String? = ""
    override fun setContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_id_auth
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "实名认证"
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        // Previews start hidden; `onCompressImageUri` shows them and hides the default placeholder
        // once a picture exists.
        var imvFront = findViewById<ImageView>(R.id.imv_front)
        imvFront.setVisibility(View.INVISIBLE)
        var imvbg = findViewById<ImageView>(R.id.imv_bg)
        imvbg.setVisibility(View.INVISIBLE)
        // The `ID_CARD_FRONT` tag passed to `goCamera`/`goPhotos` comes back as `imgName` in
        // `onCompressImageUri`, which is how the picture is routed to the front slot.
        findViewById<FrameLayout>(R.id.btn_front).setOnClickListener {
            PhotoPickDialog(this@IDAuthActivity, object : PhotoPickDialog.PickCallback {
                override fun openCamera() {
                    goCamera(ID_CARD_FRONT)
                }

                override fun pickImage() {
                    goPhotos(ID_CARD_FRONT, 1)
                }
            }).showDialog()
        }
        findViewById<FrameLayout>(R.id.btn_bg).setOnClickListener {
            PhotoPickDialog(this@IDAuthActivity, object : PhotoPickDialog.PickCallback {
                override fun openCamera() {
                    goCamera(ID_CARD_BACKGROUND)
                }

                override fun pickImage() {
                    goPhotos(ID_CARD_BACKGROUND, 1)
                }
            }).showDialog()
        }
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener { upload() }
        findViewById<TextView>(R.id.tv_service_protocol).setOnClickListener {
            startActivity(Intent(
                this@IDAuthActivity,
                WebViewActivity::class.java
            ).apply {
                putExtra(WebViewActivity.TITLE, "盘车服务协议")
                putExtra(WebViewActivity.URL, RequestUrls.H5_TORMERO_SERVICE_PROTOCOL)
            })
        }
    }

    /**
     * Left empty; images are only taken once compression reports them.
     */
    override fun onSelectImageUri(uriList: MutableList<String>?) {
    }

    override fun onCompressImageUri(imgName: String?, uriList: MutableList<String>?) {
        // Any `imgName` other than `ID_CARD_FRONT`, null included, goes to the back slot. Picking
        // again replaces an uploaded URL with a local path, so that image is uploaded again on the
        // next confirm.
        if (imgName.equals(ID_CARD_FRONT)) {
            urlFront = uriList?.get(0)
            Glide.with(context).load(urlFront).into(findViewById<ImageView>(R.id.imv_front))
            var imv = findViewById<ImageView>(R.id.imv_front)
            imv.visibility = View.VISIBLE
            var rel = findViewById<ImageView>(R.id.imv_default_front)
            rel.visibility = View.INVISIBLE
        } else {
            urlBg = uriList?.get(0)

            Glide.with(context).load(urlBg).into(findViewById<ImageView>(R.id.imv_bg))
            var imv = findViewById<ImageView>(R.id.imv_bg)
            imv.visibility = View.VISIBLE
            var rel = findViewById<ImageView>(R.id.imv_default_bg)
            rel.visibility = View.INVISIBLE
        }
    }

    private fun upload() {
        // A null `uriList` leaves the field null, which this check rejects.
        if (urlFront.isNullOrEmpty()) {
            ToastUtil.show(context, "请选择身份证反面照片")
            return
        }
        if (urlBg.isNullOrEmpty()) {
            ToastUtil.show(context, "请选择身份证正面照片")
            return
        }
        val cb = findViewById<CheckBox>(R.id.cb)
        if (!cb.isChecked) {
            ToastUtil.show(context, "请阅读并同意盘车服务协议")
            return
        }
        // Cases: both URLs, commit at once; front URL and back local, upload the back; front
        // local, upload the front first and let its callback handle the back. A first attempt with
        // two local images makes three requests in sequence: front, back, commit.
        showLoading()
        if (TextUtil.isUrl(urlFront)) {
            if (TextUtil.isUrl(urlBg)) {
                commit()
            } else {
                uploadFile(ID_CARD_BACKGROUND, urlBg)
            }
        } else {
            uploadFile(ID_CARD_FRONT, urlFront)
        }
    }

    /**
     * Sends the file under the key "file"; on success the returned string replaces the local path
     * in the matching field.
     */
    fun uploadFile(imgName: String, uri: String?) {
        val params = HttpParams()
        params.put("file", File(uri))
        HttpUtil.post(context, RequestUrls.UPLOAD_FILE, params, object :
            JsonCallback<LzyResponse<String>>() {
            override fun onSuccess(response: Response<LzyResponse<String>>) {
                if (imgName.equals(ID_CARD_FRONT)) {
                    urlFront = response.body().data
                    // Continues the chain: the back is uploaded next only if it is still a local
                    // path.
                    if (TextUtil.isUrl(urlBg)) {
                        commit()
                    } else {
                        uploadFile(ID_CARD_BACKGROUND, urlBg)
                    }
                } else {
                    // A back upload is reached only when the front is already a URL, so `commit()`
                    // follows directly.
                    urlBg = response.body().data
                    commit()
                }
            }

            // A failed upload keeps any value already uploaded, so the next confirm resumes from
            // the failed image.
            override fun onError(response: Response<LzyResponse<String>>?) {
                super.onError(response)
                closeLoading()
                ToastUtil.show(context, response?.exception?.message)
            }
        })
    }

    fun commit() {
        val params = HashMap<String, String?>()
        // The front image is sent as `identityCartUp` and the back as `identityCartDown`.
        params["identityCartUp"] = urlFront
        params["identityCartDown"] = urlBg
        HttpUtil.post(context, RequestUrls.ID_CARD_AUTH, params, object :
            JsonCallback<LzyResponse<Boolean>>() {
            override fun onSuccess(response: Response<LzyResponse<Boolean>>) {
                closeLoading()
                val result = response.body().data
                if (result) {
                    ToastUtil.show(context, "实名认证成功")
                    // On success, user type and auth status are both set to 2 and the rebuild flag
                    // is raised before the next activity opens.
                    LoginDataManager.setUserType(context, 2)
                    LoginDataManager.setRebuildFragment(context, true)
                    LoginDataManager.setAuthStatus(context, 2)
                    startActivity(Intent(this@IDAuthActivity,
                        StorePartnerAuthActivity::class.java))
                    finish()
                } else {
                    // On a false result the screen stays open with loading closed; uploaded URLs
                    // are kept for a retry.
                    ToastUtil.show(context, "实名认证失败")
                }
            }

            override fun onError(response: Response<LzyResponse<Boolean>>?) {
                super.onError(response)
                closeLoading()
                ToastUtil.show(context, response?.exception?.message)
            }
        })
    }
}
