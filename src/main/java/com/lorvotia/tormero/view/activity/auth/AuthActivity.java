/*
 * Collects a partner's authentication details and posts them to the server endpoint for the chosen
 * partner type. On start the activity either fixes the type to supplier (5) from an intent extra
 * or loads the existing partner record, then showViews decides which form rows and image slots
 * appear for partnerType. Image slots live in imgData and are shown in a four-column grid; each
 * picked photo's compressed file is uploaded, and the returned URL is stored in urlMap under the
 * slot's name, which auth() later reads. A location comes back from MapActivity as a LocationEvent
 * on the event bus, while city partners pick covered cities in a dialog instead. The shared fields
 * partnerType, authStatus, position and urlMap tie these steps together.
 */
package com.lorvotia.tormero.view.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.lorvotia.common.custom.EmojiFilter;
import com.lorvotia.common.custom.PhotoPickDialog;
import com.lorvotia.common.manager.DoubleClickManager;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.common.utils.ToastUtil;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.AuthTypeBean;
import com.lorvotia.tormero.bean.BaseBean;
import com.lorvotia.tormero.bean.ImgBean;
import com.lorvotia.tormero.bean.PartnerBean;
import com.lorvotia.tormero.constant.ConstantMap;
import com.lorvotia.tormero.custom.BindEventBus;
import com.lorvotia.tormero.custom.CitiesPicker;
import com.lorvotia.tormero.custom.CommonDialog;
import com.lorvotia.tormero.event.LocationEvent;
import com.lorvotia.tormero.http.RequestUrls;
import com.lorvotia.tormero.http.okgo.HttpUtil;
import com.lorvotia.tormero.http.okgo.callback.JsonCallback;
import com.lorvotia.tormero.http.okgo.helper.HttpConfig;
import com.lorvotia.tormero.http.okgo.model.LzyResponse;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.other.MapActivity;
import com.lorvotia.tormero.view.activity.other.PhotoPickActivity;
import com.lorvotia.tormero.view.activity.other.WebViewActivity;
import com.lorvotia.tormero.view.adapter.user.AuthFileAdapter;
import com.lorvotia.tormero.view.adapter.user.AuthTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 认证，用户类型分 ：
 * 0=未设置
 * 1=城市合伙人
 * 2=门店合伙人
 * 3=销售合伙人
 * 4=兼职合伙人
 * 5=供应商
 * 6=4S店
 */
@BindEventBus
public class AuthActivity extends PhotoPickActivity {

  /**
   * Intent extra key; when it is true, initView sets type 5 and builds the form without fetching
   * the partner record.
   */
  public static final String SUPPLIER = "supplier_first_auth"; //供应商首次认证
  @BindView(R.id.rv_auth_type)
  RecyclerView rvAuthType;
  @BindView(R.id.rv_file)
  RecyclerView rvFiles;
  @BindView(R.id.ll_base_info)
  LinearLayout llBaseInfo;
  @BindView(R.id.ll_type)
  LinearLayout llType;
  @BindView(R.id.ll_brand)
  RelativeLayout llBrand;
  @BindView(R.id.ll_company)
  RelativeLayout llCompany;
  @BindView(R.id.ll_address)
  RelativeLayout llAddress;
  @BindView(R.id.ll_invite_code)
  LinearLayout llInviteCode;
  @BindView(R.id.ll_info)
  LinearLayout llInfo;
  @BindView(R.id.edit_brand)
  EditText editBrand;
  @BindView(R.id.edit_company)
  EditText editCompany;
  @BindView(R.id.edit_address)
  EditText editAddress;
  @BindView(R.id.edit_invite_code)
  EditText editInviteCode;
  @BindView(R.id.edit_city)
  TextView editCity;
  @BindView(R.id.tv_brand)
  TextView tvBrand;
  @BindView(R.id.tv_company)
  TextView tvCompany;
  @BindView(R.id.tv_invite_code)
  TextView tvInviteCode;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.tv_city)
  TextView tvCity;
  @BindView(R.id.tv_city_must_input)
  TextView tvCityMustInput;
  @BindView(R.id.scrollView)
  NestedScrollView sv;
  @BindView(R.id.btn_confirm)
  TextView btnConfirm;
  /**
   * Image slots for the current type, cleared and refilled by initFilesData and then handed to the
   * file adapter through replaceData.
   */
  ArrayList<ImgBean> imgData = new ArrayList<>();
  /**
   * Five type entries in grid order 6, 1, 2, 3, 4; supplier type 5 is not among them.
   */
  ArrayList<AuthTypeBean> authTypeData = new ArrayList<>();
  private AuthFileAdapter adapter;
  /**
   * Index of the last clicked image slot; previewPic, removePic and onSelectImageUri all act on
   * this index, so a picked image lands in whichever slot was clicked last.
   */
  private int position = 0;
  /**
   * Partner type as listed in the class comment; starts at 2 and is overwritten by the loaded
   * record, the supplier extra or a grid selection.
   */
  private int partnerType = 2;
  private AuthTypeAdapter authTypeAdapter;
  private String province = "";
  private String city = "";
  private String area = "";

  /**
   * Covered cities for a city partner; becomes null when the loaded record has none, which getCity
   * and setCoverCities turn back into an empty list.
   */
  private List<PartnerBean.OtherInfo.Cities> cities = new ArrayList<>(); //覆盖城市
  /**
   * Uploaded image URL per slot name, filled by setViewData from the server and by uploadFile;
   * initFilesData reads it to pre-fill slots and auth() reads it to build the request.
   */
  private HashMap<String, String> urlMap = new HashMap<>();
  /**
   * Status from the loaded record; the value 2 blocks changing the type, keeps entered info when
   * slots are rebuilt and changes which protocol page opens.
   */
  private int authStatus = 0;
  private String cityInviteCode = "";
  private double longitude;
  private double latitude;

  @Override
  public int setContentView(Bundle savedInstanceState) {
    return R.layout.activity_auth;
  }

  @Override
  public void initView() {
    TextView tvTitle = findViewById(com.lorvotia.common.R.id.tv_title);
    tvTitle.setText("提交认证资料");
    findViewById(com.lorvotia.common.R.id.btn_back).setOnClickListener(v -> onBackPressed());
    initAuthTypeRecycler();
    initFilesRecycler();
    initFilter();

    // A supplier opened with the extra skips the network load, so authStatus stays 0 and nothing
    // is pre-filled.
    if (getIntent().getBooleanExtra(SUPPLIER, false)) {
      partnerType = 5;
      showViews();
    } else {
      getPartnerDetail();
    }
  }

  private void initFilter() {
    editBrand.setFilters(new InputFilter[]{new EmojiFilter()});
    editCompany.setFilters(new InputFilter[]{new EmojiFilter()});
    editAddress.setFilters(new InputFilter[]{new EmojiFilter()});
    editInviteCode.setFilters(new InputFilter[]{new EmojiFilter()});
  }

  private void initAuthTypeRecycler() {
    // Five columns, so the five type entries sit on a single row.
    rvAuthType.setLayoutManager(new GridLayoutManager(this, 5));//创建布局管理
    authTypeAdapter = new AuthTypeAdapter(authTypeData);
    rvAuthType.setAdapter(authTypeAdapter);
    rvAuthType.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Status 2 locks the type; otherwise showTipsDialog decides whether a confirmation is
        // needed before switching.
        if (authStatus == 2) {
          ToastUtil.show(context, "已经选择的合伙人身份不可修改");
        } else {
          showTipsDialog(position);
        }
      }
    });
  }

  private void showViews() {
    // An unset type (0) is shown as 4S (6), the first grid entry; a supplier hides the type row
    // because the grid has no supplier entry.
    if (partnerType == 0) {
      //0=未设置
      partnerType = 6;
    } else if (partnerType == 5) {
      llType.setVisibility(View.GONE);
    }
    initAuthTypeData(partnerType);
    // Submit is enabled here; the image slots are rebuilt last, after any change of partnerType
    // above.
    setBtnEnableUploadImg(btnConfirm, true);

    switch (partnerType) {
      case 1://城市合伙人
        showCityView();
        break;
      case 2://门店合伙人
        showStoreView();
        break;
      case 3://销售合伙人
        showSaleView();
        break;
      case 4://兼职合伙人
        showPartTimeView();
        break;
      case 5://供应商
        showSupplierView();
        break;
      case 6://4S店
        show4SView();
        break;
      default:
        break;
    }

    initFilesData();
  }

  /**
   * Rebuilds all five entries, marking as checked the one whose type equals partnerType; for type
   * 5 none is checked.
   */
  private void initAuthTypeData(int partnerType) {
    authTypeData.clear();
    AuthTypeBean bean;
    bean = new AuthTypeBean(ConstantMap.userType.get(6),
        6, R.drawable.icon_4s_partner_checked,
        R.drawable.icon_4s_partner_uncheck, partnerType == 6);
    authTypeData.add(bean);
    bean = new AuthTypeBean(ConstantMap.userType.get(1),
        1, R.drawable.icon_city_partner_checked,
        R.drawable.icon_city_partner_uncheck, partnerType == 1);
    authTypeData.add(bean);
    bean = new AuthTypeBean(ConstantMap.userType.get(2),
        2, R.drawable.icon_store_partner_checked,
        R.drawable.icon_store_partner_uncheck, partnerType == 2);
    authTypeData.add(bean);
    bean = new AuthTypeBean(ConstantMap.userType.get(3),
        3, R.drawable.icon_sale_partner_checked,
        R.drawable.icon_sale_partner_uncheck, partnerType == 3);
    authTypeData.add(bean);
    bean = new AuthTypeBean(ConstantMap.userType.get(4),
        4, R.drawable.icon_part_time_partner_checked,
        R.drawable.icon_part_time_partner_uncheck, partnerType == 4);
    authTypeData.add(bean);
    authTypeAdapter.replaceData(authTypeData);
  }

  private void showCityView() {
    llBaseInfo.setVisibility(View.VISIBLE);
    llBrand.setVisibility(View.GONE);
    llCompany.setVisibility(View.GONE);
    tvCity.setText("覆盖城市");
    tvCityMustInput.setVisibility(View.VISIBLE);
    llAddress.setVisibility(View.GONE);
    llInviteCode.setVisibility(View.GONE);
  }

  private void showStoreView() {
    llBaseInfo.setVisibility(View.VISIBLE);
    llBrand.setVisibility(View.GONE);
    llCompany.setVisibility(View.VISIBLE);
    tvCompany.setText("公司名");
    tvCity.setText("公司所在地区");
    tvCityMustInput.setVisibility(View.GONE);
    llAddress.setVisibility(View.VISIBLE);
    llInviteCode.setVisibility(View.VISIBLE);
    llInviteCode.setVisibility(View.GONE);
    tvInviteCode.setText("邀请码");
    editInviteCode.setInputType(InputType.TYPE_CLASS_NUMBER);
  }

  private void showSaleView() {
    llBaseInfo.setVisibility(View.VISIBLE);
    llBrand.setVisibility(View.VISIBLE);
    llCompany.setVisibility(View.VISIBLE);
    tvCompany.setText("门店名称");
    tvCity.setText("所在区");
    tvCityMustInput.setVisibility(View.GONE);
    llAddress.setVisibility(View.VISIBLE);
    llInviteCode.setVisibility(View.VISIBLE);
    llInviteCode.setVisibility(View.GONE);
    tvInviteCode.setText("其它");
    editInviteCode.setInputType(InputType.TYPE_CLASS_TEXT);
  }

  private void showSupplierView() {
    llBaseInfo.setVisibility(View.VISIBLE);
    llBrand.setVisibility(View.GONE);
    llCompany.setVisibility(View.VISIBLE);
    tvCompany.setText("公司名");
    tvCity.setText("公司所在地区");
    tvCityMustInput.setVisibility(View.GONE);
    llAddress.setVisibility(View.VISIBLE);
    llInviteCode.setVisibility(View.GONE);
  }

  /**
   * Part-time partners hide the whole info block; initFilesData adds no image slots for type 4,
   * and auth() sends only the common fields.
   */
  private void showPartTimeView() {
    llBaseInfo.setVisibility(View.GONE);
  }

  private void show4SView() {
    llBaseInfo.setVisibility(View.VISIBLE);
    llBrand.setVisibility(View.GONE);
    llCompany.setVisibility(View.GONE);
    tvCity.setText("公司所在地区");
    tvCityMustInput.setVisibility(View.GONE);
    llAddress.setVisibility(View.VISIBLE);
    llInviteCode.setVisibility(View.GONE);
  }

  /**
   * 设置所在地区
   */
  private void setCity() {
    // City partners see the joined covered cities; other types see province, city and area run
    // together, dropping the province when it equals the city, so province "A", city "A", area "B"
    // shows "AB" while "P", "C", "D" shows "PCD".
    if (partnerType == 1) {
      setCoverCities();
    } else {
      editCity.setText(
          (province.equals(city) ? "" : province) + city + area);
    }
  }

  /**
   * 城市合伙人弹出城市选择，其它类型跳转地图选择地区
   */
  @OnClick(R.id.edit_city)
  void getCity() {
    // Ignores repeated taps within the DoubleClickManager window.
    if (DoubleClickManager.isFastClick()) {
      return;
    }
    if (partnerType == 1) {
      if (cities == null) {
        cities = new ArrayList<>();
      }
      // The picker starts from the current list; its result replaces the list contents in place
      // and then refreshes the field text.
      new CitiesPicker(this, cities, citiesList -> {
        cities.clear();
        cities.addAll(citiesList);
        setCity();
      }).showDialog();
    } else {
      // The place chosen on the map returns through onLocationEvent rather than through an
      // activity result.
      if (hasLocationPermissions()) {
        startActivity(new Intent(context, MapActivity.class));
      }
    }
  }

  /**
   * 跳转地图界面
   */
  @OnClick(R.id.ll_address)
  void goMap() {
    // The address row reuses the city picker for city partners, so they never open the map.
    if (partnerType == 1) {
      getCity();
    } else {
      if (hasLocationPermissions()) {
        startActivity(new Intent(context, MapActivity.class));
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationEvent(LocationEvent event) {
    province = event.getProvince();
    city = event.getCity();
    area = event.getArea();
    latitude = event.getLatitude();
    longitude = event.getLongitude();
    editAddress.setText(event.getAddress());
    setCity();
  }

  /**
   * Used when the user confirms a type switch: drops images, uploaded URLs, all text fields and
   * the region, but keeps the coordinates and the covered-city list.
   */
  private void clearInfo() {
    imgData.clear();
    urlMap.clear();
    editBrand.setText("");
    editCompany.setText("");
    editCity.setText("");
    editAddress.setText("");
    editInviteCode.setText("");
    province = "";
    city = "";
    area = "";
  }

  private void mustClearInfo() {
    //覆盖城市以"/"分隔，切换类型时需清除
    if (partnerType == 1) {
      editCity.setText("");
    } else if (TextUtil.getString(editCity).contains("/")) {
      editCity.setText("");
    }
    // Clearing imgData here stops initFilesData from appending the new type's slots onto the
    // previous type's slots.
    imgData.clear();
    editInviteCode.setText("");
  }

  private void showTipsDialog(int position) {
    // The switch happens at once when every input is empty; otherwise the user must confirm losing
    // the entered data.
    if (TextUtil.isEmpty(editBrand) && TextUtil.isEmpty(editCompany) && TextUtil
        .isEmpty(editCity)
        && TextUtil.isEmpty(editAddress) && TextUtil.isEmpty(editInviteCode)) {
      selectAuthType(position);
    } else {
      new CommonDialog(this, 0, "提示",
          "您已填写部分资料， 如确认切换，将不会保存。", "取消", "确认",
          new CommonDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
              clearInfo();
              selectAuthType(position);
            }

            @Override
            public void onCancelClick() {
            }

            @Override
            public void onDismiss() {
            }
          }).showDialog();
    }
  }

  private void selectAuthType(int position) {
    AuthTypeBean bean;
    // showViews inside the loop rebuilds authTypeData with the chosen entry checked, so later
    // iterations only uncheck entries that are already unchecked; the list keeps five entries, so
    // the index stays valid.
    for (int i = 0; i < authTypeData.size(); i++) {
      bean = authTypeData.get(i);
      if (i == position) {
        bean.setCheck(true);
        partnerType = bean.getAuthType();
        showViews();
      } else {
        bean.setCheck(false);
      }
    }
    authTypeAdapter.notifyDataSetChanged();
  }

  private void initFilesData() {
    // With status 2 the entered info and the existing slots are not cleared.
    if (authStatus != 2) {
      mustClearInfo();
    }

    // Each slot takes its URL from urlMap by name, so images loaded by setViewData or uploaded
    // earlier appear pre-filled. For example, a store partner (2) or 4S shop (6) gets three slots:
    // business licence, door photo and other file.
    switch (partnerType) {
      case 1://城市合伙人
        // The handheld ID slot's third argument depends on whether status is 2, unlike every other
        // slot here, which passes true.
        imgData.add(new ImgBean(ID_CARD_HANDSUP, urlMap.get(ID_CARD_HANDSUP),
            authStatus != 2, true));
        imgData.add(new ImgBean(OTHER_FILE1, urlMap.get(OTHER_FILE1), true, false));
        adapter.replaceData(imgData);
        break;
      case 2://门店合伙人
      case 6://4S店
        imgData.add(new ImgBean(BUSINESS_LICENSES, urlMap.get(BUSINESS_LICENSES), true, false));
        imgData.add(new ImgBean(DOOR_PHOTO, urlMap.get(DOOR_PHOTO), true, false));
        imgData.add(new ImgBean(OTHER_FILE1, urlMap.get(OTHER_FILE1), true, false));
        adapter.replaceData(imgData);
        break;
      case 3://销售合伙人
        imgData.add(new ImgBean(BUSINESS_CARD, urlMap.get(BUSINESS_CARD), true, false));
        imgData.add(new ImgBean(WORK_CARD, urlMap.get(WORK_CARD), true, false));
        imgData.add(new ImgBean(DOOR_PHOTO, urlMap.get(DOOR_PHOTO), true, false));
        imgData.add(new ImgBean(OTHER_FILE1, urlMap.get(OTHER_FILE1), true, false));
        adapter.replaceData(imgData);
        break;
      case 5://供应商
        imgData.add(new ImgBean(ID_CARD_HANDSUP, urlMap.get(ID_CARD_HANDSUP), true, false));
        imgData.add(new ImgBean(BUSINESS_LICENSES, urlMap.get(BUSINESS_LICENSES), true, false));
        imgData.add(new ImgBean(DOOR_PHOTO, urlMap.get(DOOR_PHOTO), true, false));
        imgData.add(new ImgBean(OTHER_FILE1, urlMap.get(OTHER_FILE1), true, false));
        adapter.replaceData(imgData);
        break;
      // Type 4 and any unlisted value get no slots.
      default:
        adapter.replaceData(imgData);
        break;
    }
  }

  private void initFilesRecycler() {
    rvFiles.setLayoutManager(new GridLayoutManager(this, 4));//创建布局管理
    adapter = new AuthFileAdapter(imgData);
    adapter.openLoadAnimation();
    rvFiles.setAdapter(adapter);

    /**
     * 设置点击
     */
    rvFiles.addOnItemTouchListener(new OnItemChildClickListener() {
      @Override
      public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view,
          int position) {
        // The position is saved first because the picker result, removal and preview all read it.
        AuthActivity.this.position = position;
        switch (view.getId()) {
          case R.id.imv_bg://点击添加图片
            // The slot's name travels with the pick, so the compressed result is uploaded under
            // that key even if position changes later.
            getPic(((ImgBean) adapter.getData().get(position)).getName());
            break;
          case R.id.imv_close://点击删除图片
            removePic();
            break;
          case R.id.imv_upload://点击预览图片
            previewPic();
            break;
          default:
            break;
        }
      }
    });
  }

  private void getPic(String imgName) {
    if (DoubleClickManager.isFastClick()) {
      return;
    }
    new PhotoPickDialog(this, new PhotoPickDialog.PickCallback() {
      @Override
      public void pickImage() {
        // Asks for a single image.
        goPhotos(imgName, 1);
      }

      @Override
      public void openCamera() {
        goCamera(imgName);
      }
    }).showDialog();
  }

  private void previewPic() {
    PreviewPhotoActivity.previewPhoto(this, imgData.get(position).getUrl());
    overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_no_anim_out);
  }

  private void removePic() {
    // Clears both the shown image and the stored URL; the key stays in urlMap with a null value,
    // which canAuth treats as missing for the handheld ID.
    imgData.get(position).setUrl(null);
    adapter.notifyItemChanged(position);
    urlMap.put(imgData.get(position).getName(), null);
  }

  @Override
  public void onSelectImageUri(List<String> uri) { //显示选中的图片
    // Shows the local image at once, before compression and upload finish; only the first URI is
    // used.
    imgData.get(position).setUrl(uri.get(0));
    adapter.notifyItemChanged(position);
  }

  @Override
  public void onCompressImageUri(String imgName, List<String> uri) {
    Logger.e("onCompressImageUri==uri=" + uri.get(0));
    // The upload is keyed by imgName, not by position.
    uploadFile(imgName, uri.get(0));
  }

  void getPartnerDetail() {
    HttpUtil.get(context, RequestUrls.PARTNER_DETAIL, new JsonCallback<LzyResponse<PartnerBean>>() {
      @Override
      public void onSuccess(Response<LzyResponse<PartnerBean>> response) {
        // Without a success code showViews never runs, so the form rows and image slots stay
        // unset.
        if (response.body().code == HttpConfig.CODE_OK) {
          if (response.body().data != null
              && response.body().data.getBuserEntity() != null
              && response.body().data.getBuserEntity().getAuthenticateStatus() != null) {
            // Type and status are taken only when the status is present; otherwise the defaults
            // stay.
            authStatus = response.body().data.getBuserEntity().getAuthenticateStatus();
            //已经有身份
            partnerType = response.body().data.getBuserEntity().getUserType();
          }

          if (response.body().data != null
              && response.body().data.getOtherInfo() != null) {
            // Filling urlMap before showViews lets initFilesData pre-fill the slots with the
            // stored URLs.
            setViewData(response.body().data);
          }
          showViews();
          // showViews clears the city and invite text, so the loaded values are filled in again.
          if (response.body().data != null
              && response.body().data.getOtherInfo() != null) {
            setViewData(response.body().data);
          }
        }
      }

      @Override
      public void onError(Response<LzyResponse<PartnerBean>> response) {
        super.onError(response);
        ToastUtil.show(context, response.getException().getMessage());
      }
    });
  }

  private void setViewData(PartnerBean data) {
    //销售合伙人取门店名、品牌和其它，其余类型取公司名和邀请码
    if (partnerType == 3) {
      editCompany.setText(TextUtil.getString(data.getOtherInfo().getStoreName()));
      editBrand.setText(TextUtil.getString(data.getOtherInfo().getSaleBrand()));
      editInviteCode.setText(TextUtil.getString(data.getOtherInfo().getOther()));
    } else {
      editCompany.setText(TextUtil.getString(data.getOtherInfo().getCompany()));
      editInviteCode.setText(data.getBuserEntity() == null ? ""
          : TextUtil.getString(data.getBuserEntity().getParentInviteCode()));
    }

    province = TextUtil.getString(data.getOtherInfo().getProvince());
    city = TextUtil.getString(data.getOtherInfo().getCity());
    area = TextUtil.getString(data.getOtherInfo().getDistrict());
    // Replaces the list with the server's list, which may be null.
    cities = data.getOtherInfo().getCoveredCities();
    longitude = data.getOtherInfo().getLongitude();
    latitude = data.getOtherInfo().getLatitude();
    setCity();
    editAddress.setText(TextUtil.getString(data.getOtherInfo().getAddress()));

    //图片obj
    urlMap.put(ID_CARD_HANDSUP, data.getOtherInfo().getHoldIdCard());//手持身份证
    urlMap.put(BUSINESS_LICENSES, data.getOtherInfo().getBusinessLicense());//营业执照
    urlMap.put(BUSINESS_CARD, data.getOtherInfo().getBusinessCard());//名片
    urlMap.put(DOOR_PHOTO, data.getOtherInfo().getDoorPhoto());//门店
    urlMap.put(WORK_CARD, data.getOtherInfo().getWorkCard());//工牌
    urlMap.put(OTHER_FILE1, data.getOtherInfo().getOtherAttach());//其它照片
  }

  private StringBuilder coveredCities = new StringBuilder(); //已经覆盖的城市

  private void setCoverCities() {
    // Names are joined with "/", so cities A, B and C give "A/B/C"; an empty or null list gives an
    // empty field and a fresh empty list.
    coveredCities = new StringBuilder();
    if (cities != null && cities.size() > 0) {
      for (int i = 0; i < cities.size(); i++) {
        if (i == 0) {
          coveredCities = coveredCities.append(cities.get(i).getCity());
        } else {
          coveredCities = coveredCities.append("/").append(cities.get(i).getCity());
        }
      }
    } else {
      cities = new ArrayList<>();
    }
    editCity.setText(coveredCities.toString());
  }

  @OnClick(R.id.btn_confirm)
  void auth() {
    // Nothing is sent unless canAuth passes. Region, coordinates, address and the ID and
    // other-file URLs go for every type; each case below adds its own fields and chooses the
    // endpoint.
    if (canAuth()) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("province", province);
      map.put("city", city);
      map.put("district", area);
      // Coordinates are sent as strings and stay 0.0 until a loaded record or a location event
      // sets them.
      map.put("latitude", String.valueOf(latitude));
      map.put("longitude", String.valueOf(longitude));
      map.put("address", TextUtil.getString(editAddress));
      map.put("idCardUp", urlMap.get(ID_CARD_FRONT));
      map.put("idCardDown", urlMap.get(ID_CARD_BACKGROUND));
      map.put("otherAttach", urlMap.get(OTHER_FILE1));
      // url stays empty for a type not listed below.
      String url = "";
      switch (partnerType) {
        case 1:
          url = RequestUrls.AUTH_CITY_PARTNER;
          map.put("company", TextUtil.getString(editCompany));
          // The covered-city list itself is sent, not the joined text shown in the field.
          map.put("coveredCities", cities);
          map.put("holdIdCard", urlMap.get(ID_CARD_HANDSUP));
          map.put("businessLicense", urlMap.get(BUSINESS_LICENSES));
          map.put("cityInviteCode", cityInviteCode);
          break;
        case 2:
          url = RequestUrls.AUTH_STORE_PARTNER;
          map.put("company", TextUtil.getString(editCompany));
          map.put("businessLicense", urlMap.get(BUSINESS_LICENSES));
          map.put("doorPhoto", urlMap.get(DOOR_PHOTO));
          break;
        case 6:
          url = RequestUrls.AUTH_FOUR_S_PARTNER;
          map.put("businessLicense", urlMap.get(BUSINESS_LICENSES));
          map.put("doorPhoto", urlMap.get(DOOR_PHOTO));
          break;
        case 3:
          url = RequestUrls.AUTH_SALE_PARTNER;
          map.put("company", TextUtil.getString(editCompany));
          map.put("saleBrand", TextUtil.getString(editBrand));
          map.put("other", TextUtil.getString(editInviteCode));
          map.put("businessCard", urlMap.get(BUSINESS_CARD));
          map.put("workCard", urlMap.get(WORK_CARD));
          map.put("doorPhoto", urlMap.get(DOOR_PHOTO));
          break;
        case 5:
          url = RequestUrls.AUTH_SUPPLIER_PARTNER;
          map.put("company", TextUtil.getString(editCompany));
          map.put("businessLicense", urlMap.get(BUSINESS_LICENSES));
          map.put("doorPhoto", urlMap.get(DOOR_PHOTO));
          map.put("holdIdCard", urlMap.get(ID_CARD_HANDSUP));
          break;
        case 4:
          url = RequestUrls.AUTH_PART_TIME_PARTNER;
          break;
        default:
          break;
      }

      HttpUtil.postObject(context, url, map,
          new JsonCallback<LzyResponse<BaseBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<BaseBean>> response) {
              if (response.body().code == HttpConfig.CODE_OK) {
                // Only a success code shows the pending-review dialog; other codes show nothing.
                showCheckDialog();
              }
            }

            @Override
            public void onError(Response<LzyResponse<BaseBean>> response) {
              super.onError(response);
              ToastUtil.show(context, response.getException().getMessage());
            }
          });
    }
  }

  void uploadFile(String imgName, String url) {
    // Submit stays disabled while an upload is in progress. auth() therefore cannot send a map
    // that is missing the URL still being uploaded.
    setBtnEnableUploadImg(btnConfirm, false);
    HttpParams params = new HttpParams();
    params.put("file", new File(url));
    HttpUtil.post(context, RequestUrls.UPLOAD_FILE, params,
        new JsonCallback<LzyResponse<String>>() {
          @Override
          public void onSuccess(Response<LzyResponse<String>> response) {
            if (response.body().code == HttpConfig.CODE_OK) {
              // Stored under the slot name captured at pick time; every outcome re-enables the
              // button.
              urlMap.put(imgName, response.body().data);
              Logger.e("urlMap==" + urlMap);
              setBtnEnableUploadImg(btnConfirm, true);
            } else {
              setBtnEnableUploadImg(btnConfirm, true);
            }
          }

          @Override
          public void onError(Response<LzyResponse<String>> response) {
            super.onError(response);
            setBtnEnableUploadImg(btnConfirm, true);
            ToastUtil.show(context, response.getException().getMessage());
          }
        });
  }

  public boolean canAuth() {
    // Only city (1) and store (2) partners have field checks, tried in the order shown and
    // stopping at the first failure with a toast; every other type passes.
    if (partnerType == 1) {
      if (TextUtil.isEmpty(editCity)) {
        ToastUtil.show(context, "请选择覆盖城市");
        return false;
      }
    } else if (partnerType == 2) {
      if (TextUtil.isEmpty(editCompany)) {
        ToastUtil.show(context, "请输入详细公司名");
        return false;
      } else if (TextUtil.isEmpty(editCity)) {
        ToastUtil.show(context, "请选择城市");
        return false;
      } else if (TextUtil.isEmpty(editAddress)) {
        ToastUtil.show(context, "请输入详细地址");
        return false;
      }
    }

    // City partners also need a non-null handheld ID URL, which removePic or a record without it
    // leaves unset.
    if (partnerType == 1 &&
        (!urlMap.containsKey(ID_CARD_HANDSUP) || urlMap.get(ID_CARD_HANDSUP) == null)) {
      ToastUtil.show(context, "请选择" + ID_CARD_HANDSUP + "照片");
      return false;
    }
    return true;
  }

  private void showCheckDialog() {
    // Both the confirm button and any dismissal lead to goHomeFragment.
    new CommonDialog(this, 0, "已提交，待审核",
        "3秒后返回", "", "确定", new CommonDialog.OnClickListener() {
      @Override
      public void onConfirmClick() {
        goHomeFragment();
      }

      @Override
      public void onCancelClick() {
      }

      @Override
      public void onDismiss() {
        goHomeFragment();
      }
    }).showDialog();
  }

  private void goHomeFragment() {
    // Local login data is updated only for a store partner whose stored user type is 0 or less,
    // setting status 2 and asking for the home fragment to be rebuilt; the activity finishes in
    // every case.
    if (LoginDataManager.getUserType(context) <= 0 &&
        partnerType == 2) {
      LoginDataManager.setUserType(context, partnerType);
      LoginDataManager.setRebuildFragment(context, true);
      LoginDataManager.setAuthStatus(context, 2);
    }
    finish();
  }

  @OnClick(R.id.tv_protocol)
  void protocol() {
    // Store partners with status 2 open FaDaDaAuthActivity; other store partners get the store
    // protocol page, and all other types get the general one.
    if (partnerType == 2 &&
        authStatus == 2) {
      startActivity(new Intent(this, FaDaDaAuthActivity.class));
    } else if (partnerType == 2) {
      WebViewActivity.toStorePartnerProtocolActivity(this);
    } else {
      WebViewActivity.toPartnerProtocolActivity(this);
    }
  }

  @Override
  public void onBackPressed() {
    // Back presses ask first: only the cancel button, labelled as returning, finishes, while the
    // confirm button keeps the user on the form.
    new CommonDialog(this, 0, "提示",
        "返回上个页面将不会保存您在此页面新编辑的认证资料，确认返回吗？", "返回上一页", "继续填写资料",
        new CommonDialog.OnClickListener() {
          @Override
          public void onConfirmClick() {
          }

          @Override
          public void onCancelClick() {
            finish();
          }

          @Override
          public void onDismiss() {
          }
        }).showDialog();
  }
}
