/*
 * Lets a user edit a company's photo galleries, logo, map coordinate and an optional code, then
 * submit them. On start it GETs the company record and fills four grids (exterior, interior,
 * warehouse, vehicle). Each grid holds up to six images, plus a trailing empty-string placeholder
 * cell while it has fewer than six. Picking images from a cell uploads each one at once and stores
 * the returned ID in a JSONArray that runs parallel to that grid's list; deleting a photo removes
 * it from both. The shared diffType field picks the request verb and how success reads a response:
 * 0 is an image upload, 1 is the JSON submit and 2 is the initial load. ImgType, IS_replace and
 * mPosition carry which grid and cell were tapped from the click, through the picker result, to
 * the upload response.
 */
package com.belrotra.huisou.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.belrotra.huisou.R;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.model.CompanyPhotosBeanNew;
import com.belrotra.huisou.tools.GooleMapUtilsNew;
import com.belrotra.huisou.tools.HighRecountNew;
import com.belrotra.huisou.tools.Imag_PromptNew;
import com.belrotra.huisou.tools.MapContainerNew;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is also the bind callback for its own RyItem, so cell rendering, taps and
 * delete-button events for all four grids arrive here, tagged with the grid's type number.
 */
public class NewCompanyPhotos_ActivityNew extends NewAppActivity<CompanyPhotosBeanNew, Nullable> implements RyItem.BindAdapter<Object> {


    /**
     * Shows the logo loaded with the company, or the newly cropped one; tapping it starts the logo
     * pick.
     */
    @BindView(R.id.img_addLog)
    ImageView mImgAddLog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_companyphotos;
    }

    @BindView(R.id.Rv_exterior)
    RecyclerView mRvExterior;
    @BindView(R.id.Rv_interior)
    RecyclerView mRvInterior;
    @BindView(R.id.Rv_warehouse)
    RecyclerView mRvWarehouse;
    @BindView(R.id.Rv_vehicle)
    RecyclerView mRvVehicle;
    @BindView(R.id.Ll_exterior)
    LinearLayout mLlExterior;
    @BindView(R.id.Ll_interior)
    LinearLayout mLlInterior;
    @BindView(R.id.Ll_warehouse)
    LinearLayout mLlWarehouse;
    @BindView(R.id.Ll_vehicle)
    LinearLayout mLlVehicle;
    @BindView(R.id.Edt_companycode)
    EditText mEdtCompanycode;

    /**
     * Adapters returned by boundControl; each is refreshed with notifyDataSetChanged after its
     * backing list changes.
     */
    CommonAdapter<Object> ExteriorAdapter_list;
    CommonAdapter<Object> InteriorAdapter_list;
    CommonAdapter<Object> WarehouseAdapter_list;
    CommonAdapter<Object> VehicleAdapter_list;
    /**
     * Each backing list holds image paths and ends with an "" placeholder while it has fewer than
     * six entries. A new photo holds its local cut path until its upload response replaces it with
     * the server path.
     */
    ArrayList<Object> ExteriorList;
    ArrayList<Object> InteriorList;
    ArrayList<Object> WarehouseList;
    ArrayList<Object> VehicleList;
    RyItem<Object> ryItem;
    /**
     * IDs of the exterior photos, kept at the same indexes as ExteriorList so the submit body
     * lists IDs in display order. The select list holds the picker's latest result.
     */
    JSONArray mExteriorIntJsonArray = new JSONArray();
    private List<LocalMedia> mExteriorselectList = new ArrayList<>();

    JSONArray mInteriorIntJsonArray = new JSONArray();
    private List<LocalMedia> mInteriorselectList = new ArrayList<>();

    JSONArray mWarehouseIntJsonArray = new JSONArray();
    private List<LocalMedia> mWarehouseselectList = new ArrayList<>();

    JSONArray mVehicleIntJsonArray = new JSONArray();
    private List<LocalMedia> mVehicleselectList = new ArrayList<>();

    /**
     * Picker result list for the logo.
     */
    private List<LocalMedia> mLogoList = new ArrayList<>();

    /**
     * ID returned by the logo upload; it stays null until a logo upload succeeds.
     */
    private Object logo;
    /**
     * Read from the launching intent, or 0 when the extra is absent. It goes into the load URL,
     * the submit body and the branch-list intent.
     */
    private int company_id;

    /**
     * Child view IDs whose clicks come back through onBindFollowStatusChange; only the delete
     * button is registered.
     */
    private ArrayList<Integer> arrayClick = new ArrayList<>();

    private int ImgType;//1:exterior     2:interior      3:warehouse     4:vehicle     5:logo
    /**
     * Index of the last tapped cell. Both the picker result and the upload response use it when
     * replacing a photo.
     */
    private int mPosition;


    /**
     * Sets up the window, the title, the four empty grids and their adapters, then starts loading
     * the company.
     */
    @Override
    protected void initView() {
        if (getIntent() != null) {
            // Falls back to 0 when the extra is missing.
            company_id = getIntent().getIntExtra("company_id", 0);
        }
        //设置软件盘出现时不遮挡原布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 当键盘弹出隐藏的时候会 调用此方法。
        HighRecountNew.assistActivity(findViewById(android.R.id.content));

        ScrollView scrollView = findViewById(R.id.scrollview);
        MapContainerNew mapContainer = findViewById(R.id.map_container);
        mapContainer.setScrollView(scrollView);

        setTitle(getString(R.string.companyphotos));
        ExteriorList = new ArrayList<>();
        InteriorList = new ArrayList<>();
        WarehouseList = new ArrayList<>();
        VehicleList = new ArrayList<>();
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        // Registering tv_delete makes a delete tap reach onBindFollowStatusChange with that view
        // ID.
        arrayClick.add(R.id.tv_delete);
        // Each grid is registered with its own type number, 1 to 4, which matches the numbers bind
        // and the click callbacks switch on.
        ExteriorAdapter_list = ryItem.boundControl(arrayClick, ExteriorAdapter_list, 1, ExteriorList, mRvExterior, this, false, R.layout.item_companyphotos, 3, 1);
        InteriorAdapter_list = ryItem.boundControl(arrayClick, InteriorAdapter_list, 2, InteriorList, mRvInterior, this, false, R.layout.item_companyphotos, 3, 1);
        WarehouseAdapter_list = ryItem.boundControl(arrayClick, WarehouseAdapter_list, 3, WarehouseList, mRvWarehouse, this, false, R.layout.item_companyphotos, 3, 1);
        VehicleAdapter_list = ryItem.boundControl(arrayClick, VehicleAdapter_list, 4, VehicleList, mRvVehicle, this, false, R.layout.item_companyphotos, 3, 1);
        // The load runs last because its success branch calls notifyDataSetChanged on the four
        // adapters created above.
        setcompaniestwo();
    }

    /**
     * With diffType 2, reType returns "get" and success fills the grids, the logo and the
     * coordinate from the response.
     */
    private void setcompaniestwo() {
        diffType = 2;
        Url = "companies/" + company_id + "?include=company_ext,company_galleries,company_subs,exclusive,transfer_line";
        presenter.request();
    }

    @OnClick({
            //分支列表入口
            R.id.Txt_add_information,

            R.id.Txt_submit,

            R.id.img_addLog
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_addLog:
                // ImgType 5 sends the crop-enabled picker's result to the logo branch of
                // onActivityResult.
                ImgType = 5;
                Imag_PromptNew.getImagPrompt().ImageenableCropSwitcher(this, mLogoList);
                break;
            case R.id.Txt_submit:
                // With diffType 1, reType returns "jsonput" and success shows a toast, posts an
                // event and closes the screen.
                Url = "companies/galleries";
                diffType = 1;
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("company_id", company_id);
                    jsonObject.put("outside_photos_ids", mExteriorIntJsonArray);
                    jsonObject.put("inside_photos_ids", mInteriorIntJsonArray);
                    jsonObject.put("storage_photos_ids", mWarehouseIntJsonArray);
                    jsonObject.put("car_photos_ids", mVehicleIntJsonArray);
                    // The coordinate is the default value, the saved company coordinate, the
                    // located position or the last map center, whichever was set last.
                    jsonObject.put("coordinate", coordinate);
                    // The code is sent only when its trimmed text is non-empty.
                    if (!"".equals(mEdtCompanycode.getText().toString().trim())) {
                        jsonObject.put("active_code",mEdtCompanycode.getText().toString().trim());
                    }

                    // If no logo upload has succeeded, logo is null, and JSONObject.put with a
                    // null value removes the key, so no logo field is sent.
                    jsonObject.put("logo", logo);
                    presenter.jsonrequest();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.Txt_add_information:
                // Opens the branch list for the same company.
                Intent intent = new Intent(this, NewBranchList_ActivityNew.class);
                intent.putExtra("company_id", company_id);
                Jumstart(intent);
                break;
            default:
                break;
        }
    }


    /**
     * The four branches render alike. An empty item (the "" placeholder) shows the add icon and
     * hides the delete button; any other item is loaded as the image and shows delete.
     */
    @Override
    public void bind(Object item, ViewHolder holder, int position, int type) {

        if (type == 1) {//exterior
                if (ObjectUtils.isEmpty(item)) {
                    holder.setImageResource(R.id.Img_content, R.drawable.ic_addimg);
                    holder.setTextV(R.id.tv_delete, false);
                } else {
                    holder.setImageResource(R.id.Img_content, item);
                    holder.setTextV(R.id.tv_delete, true);
                }
        } else if (type == 2) {//interior
                if (ObjectUtils.isEmpty(item)) {
                    holder.setImageResource(R.id.Img_content, R.drawable.ic_addimg);
                    holder.setTextV(R.id.tv_delete, false);
                } else {
                    holder.setTextV(R.id.tv_delete, true);
                    holder.setImageResource(R.id.Img_content, item);
                }
        } else if (type == 3) {//warehouse
                if (ObjectUtils.isEmpty(item)) {
                    holder.setImageResource(R.id.Img_content, R.drawable.ic_addimg);
                    holder.setTextV(R.id.tv_delete, false);
                } else {
                    holder.setImageResource(R.id.Img_content, item);
                    holder.setTextV(R.id.tv_delete, true);
                }
        } else if (type == 4) {//vehicle
                if (ObjectUtils.isEmpty(item)) {
                    holder.setImageResource(R.id.Img_content, R.drawable.ic_addimg);
                    holder.setTextV(R.id.tv_delete, false);
                } else {
                    holder.setTextV(R.id.tv_delete, true);
                    holder.setImageResource(R.id.Img_content, item);
                }
        }
    }

    /**
     * Opens the picker for the tapped grid. Tapping the placeholder adds new photos, and tapping a
     * photo replaces it with a single new one.
     */
    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int type) {

        // Remembered for setExterior and its siblings, and for success, which both write at this
        // index when replacing.
        mPosition = position;
        if (type == 1) {//exterior
            mExteriorselectList.clear();
            ImgType = 1;
            if (ObjectUtils.isEmpty(ExteriorList.get(position))) {
                IS_replace = false;
                // The limit counts the free slots. For example, two photos plus the placeholder
                // make size 3, so 6 - 3 + 1 = 4 more images may be picked.
                Imag_PromptNew.getImagPrompt().ImageCompanyPhotos(this, mExteriorselectList, 6 - ExteriorList.size() + 1);
            } else {
                IS_replace = true;
                // Replace mode allows exactly one image.
                Imag_PromptNew.getImagPrompt().ImageCompanyPhotos(this, mExteriorselectList, 1);
            }
        } else if (type == 2) {//interior
            mInteriorselectList.clear();
            ImgType = 2;
            if (ObjectUtils.isEmpty(InteriorList.get(position))) {
                IS_replace = false;
                Imag_PromptNew.getImagPrompt().ImageCompanyPhotos(this, mInteriorselectList, 6 - InteriorList.size() + 1);
            } else {
                IS_replace = true;
                Imag_PromptNew.getImagPrompt().ImageCompanyPhotos(this, mInteriorselectList, 1);
            }
        } else if (type == 3) {//warehouse
            mWarehouseselectList.clear();
            ImgType = 3;
            if (ObjectUtils.isEmpty(WarehouseList.get(position))) {
                IS_replace = false;
                Imag_PromptNew.getImagPrompt().ImageCompanyPhotos(this, mWarehouseselectList, 6 - WarehouseList.size() + 1);
            } else {
                IS_replace = true;
                Imag_PromptNew.getImagPrompt().ImageCompanyPhotos(this, mWarehouseselectList, 1);
            }
        } else if (type == 4) {//vehicle
            mVehicleselectList.clear();
            ImgType = 4;
            if (ObjectUtils.isEmpty(VehicleList.get(position))) {
                IS_replace = false;
                Imag_PromptNew.getImagPrompt().ImageCompanyPhotos(this, mVehicleselectList, 6 - VehicleList.size() + 1);
            } else {
                IS_replace = true;
                Imag_PromptNew.getImagPrompt().ImageCompanyPhotos(this, mVehicleselectList, 1);
            }
        }

    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int type) {

    }

    /**
     * The lint annotation suppresses the API-level check for this method, which calls
     * JSONArray.remove(int).
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int type) {
        // Delete is shown only on photo cells, so position points at a photo, never at the
        // placeholder.
        if (viewId == R.id.tv_delete) {
            if (type == 1) {//exterior
                // The list and the ID array lose the same index, which keeps them aligned.
                ExteriorList.remove(position);
                mExteriorIntJsonArray.remove(position);
                // If the grid was full (six photos and no placeholder), five photos remain and an
                // "" is appended. Otherwise the last item is already the placeholder and nothing
                // is added.
                if (ExteriorList.size() < 6) {
                    if (!ExteriorList.get(ExteriorList.size() - 1).equals("")){
                        ExteriorList.add("");
                    }
                }
                ExteriorAdapter_list.notifyDataSetChanged();
            } else if (type == 2) {//interior
                InteriorList.remove(position);
                mInteriorIntJsonArray.remove(position);
                if (InteriorList.size() < 6) {
                    if (!InteriorList.get(InteriorList.size() - 1).equals("")){
                        InteriorList.add("");
                    }
                }
                InteriorAdapter_list.notifyDataSetChanged();
            } else if (type == 3) {
                WarehouseList.remove(position);
                mWarehouseIntJsonArray.remove(position);
                if (WarehouseList.size() < 6) {
                    if (!WarehouseList.get(WarehouseList.size() - 1).equals("")){
                        WarehouseList.add("");
                    }
                }
                WarehouseAdapter_list.notifyDataSetChanged();
            } else if (type == 4) {
                VehicleList.remove(position);
                mVehicleIntJsonArray.remove(position);
                if (VehicleList.size() < 6) {
                    if (!VehicleList.get(VehicleList.size() - 1).equals("")){
                        VehicleList.add("");
                    }
                }
                VehicleAdapter_list.notifyDataSetChanged();
            }
        }
    }

    private boolean IS_replace = false;

    /**
     * Only a successful CHOOSE_REQUEST is handled. A cancelled pick leaves every grid unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // ImgType, set when the picker was opened, chooses which grid or the logo
                    // receives the result.
                    if (ImgType == 1) {
                        setExterior(PictureSelector.obtainMultipleResult(data));
                    } else if (ImgType == 2) {
                        setInterior(PictureSelector.obtainMultipleResult(data));
                    } else if (ImgType == 3) {
                        setWarehouse(PictureSelector.obtainMultipleResult(data));
                    } else if (ImgType == 4) {
                        setVehicle(PictureSelector.obtainMultipleResult(data));
                    } else if (ImgType == 5) {
                        // The first cropped path is shown in the logo view at once and then
                        // uploaded; its ID arrives in success.
                        Imag_PromptNew.getImagPrompt().glideIv(this, PictureSelector.obtainMultipleResult(data).get(0).getCutPath(), mImgAddLog);
                        picturePath = PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                        setImgUp();
                    }break;
            }
        }
    }

    /**
     * Merges the picker result into the exterior grid and starts one upload per new image.
     */
    private void setExterior(List<LocalMedia> selectList) {
        mExteriorselectList = selectList;
        // the trailing "" placeholder is only there while the list is not full
        if ("".equals(ExteriorList.get(ExteriorList.size() - 1))) {
            // Removing the placeholder first puts new photos before it and lets the full-grid
            // check below decide whether to add it back.
            ExteriorList.remove(ExteriorList.size() - 1);
        }
        if (IS_replace) {
            // Replaces the tapped cell. The matching ID is overwritten at the same mPosition when
            // the upload succeeds.
            ExteriorList.set(mPosition, mExteriorselectList.get(0).getCutPath());
            picturePath = mExteriorselectList.get(0).getCutPath();
            setImgUp();
        } else {
            // Each path is appended and uploaded in turn, and picturePath is set just before each
            // setImgUp. For example, two photos plus two picks gives four photos; the placeholder
            // is then added back, for five items.
            for (int i = 0; i < mExteriorselectList.size(); i++) {
                ExteriorList.add(mExteriorselectList.get(i).getCutPath());
                picturePath = mExteriorselectList.get(i).getCutPath();
                setImgUp();
            }
        }
        // At six photos no placeholder is added back, so the grid offers no further add cell.
        if (ExteriorList.size() < 6) {
            ExteriorList.add("");
        }
        ExteriorAdapter_list.notifyDataSetChanged();
    }

    /**
     * Same steps as setExterior, for the interior grid.
     */
    private void setInterior(List<LocalMedia> selectList) {
        mInteriorselectList = selectList;
        if ("".equals(InteriorList.get(InteriorList.size() - 1))) {
            InteriorList.remove(InteriorList.size() - 1);
        }
        if (IS_replace) {
            InteriorList.set(mPosition, mInteriorselectList.get(0).getCutPath());
            picturePath = mInteriorselectList.get(0).getCutPath();
            setImgUp();
        } else {
            for (int i = 0; i < mInteriorselectList.size(); i++) {
                InteriorList.add(mInteriorselectList.get(i).getCutPath());
                picturePath = mInteriorselectList.get(i).getCutPath();
                setImgUp();
            }
        }
        if (InteriorList.size() < 6) {
            InteriorList.add("");
        }
        InteriorAdapter_list.notifyDataSetChanged();
    }

    /**
     * Same steps as setExterior, for the warehouse grid.
     */
    private void setWarehouse(List<LocalMedia> selectList) {
        mWarehouseselectList = selectList;
        if ("".equals(WarehouseList.get(WarehouseList.size() - 1))) {
            WarehouseList.remove(WarehouseList.size() - 1);
        }
        if (IS_replace) {
            WarehouseList.set(mPosition, mWarehouseselectList.get(0).getCutPath());
            picturePath = mWarehouseselectList.get(0).getCutPath();
            setImgUp();
        } else {
            for (int i = 0; i < mWarehouseselectList.size(); i++) {
                WarehouseList.add(mWarehouseselectList.get(i).getCutPath());
                picturePath = mWarehouseselectList.get(i).getCutPath();
                setImgUp();
            }
        }
        if (WarehouseList.size() < 6) {
            WarehouseList.add("");
        }
        WarehouseAdapter_list.notifyDataSetChanged();
    }

    /**
     * Same steps as setExterior, for the vehicle grid.
     */
    private void setVehicle(List<LocalMedia> selectList) {
        mVehicleselectList = selectList;
        if ("".equals(VehicleList.get(VehicleList.size() - 1))) {
            VehicleList.remove(VehicleList.size() - 1);
        }
        if (IS_replace) {
            VehicleList.set(mPosition, mVehicleselectList.get(0).getCutPath());
            picturePath = mVehicleselectList.get(0).getCutPath();
            setImgUp();
        } else {
            for (int i = 0; i < mVehicleselectList.size(); i++) {
                VehicleList.add(mVehicleselectList.get(i).getCutPath());
                picturePath = mVehicleselectList.get(i).getCutPath();
                setImgUp();
            }
        }
        if (VehicleList.size() < 6) {
            VehicleList.add("");
        }
        VehicleAdapter_list.notifyDataSetChanged();
    }


    /**
     * Maps diffType to the verb: 0 is post for uploads, 1 is jsonput for the submit, 2 is get for
     * the load, and any other value falls back to post.
     */
    @Override
    public String reType() {
        if (diffType == 0) {
            return "post";
        } else if (diffType == 1) {
            return "jsonput";
        } else if (diffType == 2) {
            return "get";
        } else
            return "post";
    }

    @Override
    public Class classType() {
        return CompanyPhotosBeanNew.class;
    }

    /**
     * Local path of the image to upload; each setImgUp call is preceded by an assignment here.
     */
    private String picturePath;

    /**
     * Returns the path set just before the latest setImgUp.
     */
    @Override
    public String getFile() {
        return picturePath;
    }

    /**
     * Key "image", paired with the file from getFile.
     */
    @Override
    public String getKey() {
        return "image";
    }

    /**
     * The message reads as an image upload in progress for diffType 0, and as data being submitted
     * for any other diffType.
     */
    @Override
    public String getHint() {
        if (diffType == 0) {
            return "图片上传中";
        }
        return "资料提交中";
    }

    /**
     * Shows the server's message after the base handling.
     */
    @Override
    public void fail(CompanyPhotosBeanNew cpbn) {
        super.fail(cpbn);
        Toast.makeText(this, cpbn.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the response according to diffType and, for uploads, according to ImgType and
     * IS_replace as they stand when the response arrives.
     */
    @Override
    public void success(CompanyPhotosBeanNew cpbn) {
        super.success(cpbn);
        if (diffType == 0) {
            if (ImgType == 1) {
                if (IS_replace) {
                    try {
                        // put(index, value) overwrites the ID of the replaced photo, keeping its
                        // place in the submit order.
                        mExteriorIntJsonArray.put(mPosition, cpbn.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mExteriorIntJsonArray.put(cpbn.getId());
                    // The new ID lands at index length - 1, and the list cell at that same index
                    // takes the server path. For example, with two saved IDs, the first response
                    // to arrive becomes ID index 2, and cell 2 shows that response's image.
                    ExteriorList.set(mExteriorIntJsonArray.length() - 1, cpbn.getPath());//回复先后不定：这个id的位置显示这张上传的图
                    ExteriorAdapter_list.notifyDataSetChanged();
                }

            } else if (ImgType == 2) {
                if (IS_replace) {
                    try {
                        mInteriorIntJsonArray.put(mPosition, cpbn.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mInteriorIntJsonArray.put(cpbn.getId());
                    InteriorList.set(mInteriorIntJsonArray.length() - 1, cpbn.getPath());
                    InteriorAdapter_list.notifyDataSetChanged();
                }

            } else if (ImgType == 3) {
                if (IS_replace) {
                    try {
                        mWarehouseIntJsonArray.put(mPosition, cpbn.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mWarehouseIntJsonArray.put(cpbn.getId());
                    WarehouseList.set(mWarehouseIntJsonArray.length() - 1, cpbn.getPath());
                    WarehouseAdapter_list.notifyDataSetChanged();
                }

            } else if (ImgType == 4) {
                if (IS_replace) {
                    try {
                        mVehicleIntJsonArray.put(mPosition, cpbn.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mVehicleIntJsonArray.put(cpbn.getId());
                    VehicleList.set(mVehicleIntJsonArray.length() - 1, cpbn.getPath());
                    VehicleAdapter_list.notifyDataSetChanged();
                }
            } else if (ImgType == 5) {
                // Kept only for the submit body; the view already shows the cropped file.
                logo = cpbn.getId();
            }
        } else if (diffType == 1) {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            // Posts an event tagged with this class's name, then closes the screen.
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyPhotos_ActivityNew"));
            finish();
        } else if (diffType == 2) {
            // Loads the saved logo only when the response carries one.
            if (!ObjectUtils.isEmpty(cpbn.getLogo())){
                Imag_PromptNew.getImagPrompt().glideIv(this, cpbn.getLogo(), mImgAddLog);
            }
            // The lists are cleared before they are rebuilt; the ID arrays are only appended to
            // here.
            ExteriorList.clear();
            InteriorList.clear();
            WarehouseList.clear();
            VehicleList.clear();

            // Path and ID are added together, so index i of the list matches index i of the ID
            // array.
            for (int i = 0; i < cpbn.getCompany_galleries().getOutside_photos().size(); i++) {
                ExteriorList.add(cpbn.getCompany_galleries().getOutside_photos().get(i).getPath());
                mExteriorIntJsonArray.put(cpbn.getCompany_galleries().getOutside_photos().get(i).getId());
            }
            // A placeholder is added only when fewer than six photos came back.
            if (cpbn.getCompany_galleries().getOutside_photos().size() < 6) {
                ExteriorList.add("");
            }
            ExteriorAdapter_list.notifyDataSetChanged();

            for (int i = 0; i < cpbn.getCompany_galleries().getInside_photos().size(); i++) {
                InteriorList.add(cpbn.getCompany_galleries().getInside_photos().get(i).getPath());
                mInteriorIntJsonArray.put(cpbn.getCompany_galleries().getInside_photos().get(i).getId());
            }
            if (cpbn.getCompany_galleries().getInside_photos().size() < 6) {
                InteriorList.add("");
            }
            InteriorAdapter_list.notifyDataSetChanged();

            for (int i = 0; i < cpbn.getCompany_galleries().getStorage_photos().size(); i++) {
                WarehouseList.add(cpbn.getCompany_galleries().getStorage_photos().get(i).getPath());
                mWarehouseIntJsonArray.put(cpbn.getCompany_galleries().getStorage_photos().get(i).getId());
            }
            if (cpbn.getCompany_galleries().getStorage_photos().size() < 6) {
                WarehouseList.add("");
            }
            WarehouseAdapter_list.notifyDataSetChanged();

            for (int i = 0; i < cpbn.getCompany_galleries().getCar_photos().size(); i++) {
                VehicleList.add(cpbn.getCompany_galleries().getCar_photos().get(i).getPath());
                mVehicleIntJsonArray.put(cpbn.getCompany_galleries().getCar_photos().get(i).getId());
            }
            if (cpbn.getCompany_galleries().getCar_photos().size() < 6) {
                VehicleList.add("");
            }
            VehicleAdapter_list.notifyDataSetChanged();

            // A saved coordinate wins over the device location, because coordinateSaved makes the
            // location listener ignore its results.
            if (!ObjectUtils.isEmpty(cpbn.getCoordinate())){
                coordinate = cpbn.getCoordinate();
                coordinateSaved = true;
                // The string is split at its last comma, latitude before it and longitude after.
                // For example, "29.544603,106.530634" gives 29.544603 and 106.530634.
                moveMapCamera(Double.parseDouble(cpbn.getCoordinate().substring(0, cpbn.getCoordinate().lastIndexOf(","))), Double.parseDouble(cpbn.getCoordinate().substring(cpbn.getCoordinate().lastIndexOf(",") + 1)));
            }
        }
    }


    /**
     * Every upload, gallery photos included, goes to "images" with the form field type "logo".
     * diffType 0 makes the verb post and routes the response to the upload branch of success.
     */
    private void setImgUp() {
        diffType = 0;
        Url = "images";
        hashMap.put("type", "logo");
        presenter.requestFile();
    }


    /**
     * The map view and its AMap; every lifecycle callback below forwards to mMap.
     */
    MapView mMap;
    AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Sent on submit if no saved coordinate, location fix or map move replaces it.
     */
    private String coordinate="29.544603,106.530634";//物理坐标
    /**
     * Set when the loaded company has a coordinate.
     */
    private boolean coordinateSaved;//公司已有保存的坐标，不用定位结果

    /**
     * Sets up the map and starts location after super.onCreate. The map view is looked up only
     * then, so it must already be in the content hierarchy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mMap = findViewById(R.id.map);
        mMap.onCreate(savedInstanceState);// 此方法必须重写
        // aMap starts null, so the UI settings and the camera listener are set up once per
        // activity instance.
        if (aMap == null) {
            aMap = mMap.getMap();
            mUiSettings = aMap.getUiSettings();//获取地图的Ui属性
            mUiSettings.setZoomControlsEnabled(false);//放大和缩小按钮
            mUiSettings.setMyLocationButtonEnabled(false);//我的位置按钮

            //滑动（移动）完毕会调用此方法
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // The map center becomes the coordinate to submit, formatted as "lat,lng".
                    coordinate = String.valueOf(cameraPosition.target.latitude) + "," + String.valueOf(cameraPosition.target.longitude);
                    Log.d("123456", "onCameraChangeFinish: "+coordinate);
                    // Recenters on the same target at zoom 14, so any other zoom is reset once the
                    // camera settles.
                    moveMapCamera(cameraPosition.target.latitude, cameraPosition.target.longitude);
                }
            });
        }
        GooleMapUtilsNew.getInstence().init(this, new GooleMapUtilsNew.GetGooleMapListener() {
            @Override
            public void onMapListener(String Address, AMapLocation loaction, boolean isOk) {
                // A failed fix is ignored, and so is any fix once the company has a saved
                // coordinate.
                if (!isOk || coordinateSaved) {
                    return;
                }
                // A located position replaces the coordinate and centers the map on it.
                coordinate = String.valueOf(loaction.getLatitude()) + "," + String.valueOf(loaction.getLongitude());
                Log.d("1234567", "onCameraChangeFinish: "+coordinate);
                moveMapCamera(loaction.getLatitude(), loaction.getLongitude());
            }
        });
    }
    /**
     * MapView needs each activity lifecycle event forwarded to it; these overrides do that after
     * the base call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMap.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }
    /**
     * Centers the map on the given point at a fixed zoom of 14.
     */
    private void moveMapCamera(double latitude, double longitude) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14));
    }
}
