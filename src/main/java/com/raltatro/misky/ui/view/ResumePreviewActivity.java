/*
 * Shows a resume as a server-rendered page in a WebView and lets the user change template, accent
 * color, text sizing, cover and file name, then export it as a PDF. Each choice is stored in
 * static fields of Config, and showResume rebuilds the whole preview URL from those fields, so
 * Config is the state shared by the template strip, the bottom dialogs and every request. Export
 * runs as a chain: htmlToPdf asks the server to render a PDF and then calls
 * mPresenter.getDownTimes; the getDownTimes view callback requests storage permission; downloadPdf
 * copies the file on a worker thread; downloadThreadHandler then opens the share sheet on the main
 * thread and asks the server to delete its copy. initEventAndData builds all four bottom dialogs
 * before the first preview load.
 */
package com.raltatro.misky.ui.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.dialog.ZDYDialog;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.DateUtil;
import com.common.util.FileUtils;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.common.util.StringUtils;
import com.hjq.permissions.XXPermissions;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.ColorAdapter;
import com.raltatro.misky.adapter.TemplateItemSmallAdapter;
import com.raltatro.misky.bean.AllUserInfoBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.ResumeContract;
import com.raltatro.misky.ui.model.TemplateItemModel;
import com.raltatro.misky.ui.model.UserModuleModel;
import com.raltatro.misky.ui.presenter.ResumePresenter;
import com.raltatro.misky.util.HttpUtils;
import com.raltatro.misky.util.PermissionInterceptor;
import com.raltatro.misky.util.ToastUtil;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import cz.msebera.android.httpclient.Header;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * descrption : 简历预览
 */
public class ResumePreviewActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {
	@BindView(R.id.wv_resume)
	WebView wvResume;

	@BindView(R.id.ll_webview_container)
	LinearLayout llWebViewContainer;
	@BindView(R.id.rv_templates)
	RecyclerView rvTemplates;

	/**
	 * Two guide overlays shown one after the other on a first visit; while either is visible,
	 * showResume does not show the loading dialog, so the guide is not covered.
	 */
	@BindView(R.id.color_guide1)
	RelativeLayout rlColorGuide1;
	@BindView(R.id.color_guide2)
	RelativeLayout rlColorGuide2;

	/**
	 * Label of the cover switch, flipped together with Config.SHOW_RESUME_COVER in onViewClicked.
	 */
	@BindView(R.id.txt_cover)
	TextView txtCover;
	@BindView(R.id.txt_title)
	TextView txtTitle;
	@BindView(R.id.txt_right)
	TextView txtRight;

	/**
	 * Server-relative path returned in the "data" field of a successful htmlToPdf call;
	 * downloadPdf puts BASE_URL in front of it and deletePdf sends it back. Stays empty until an
	 * export succeeds.
	 */
	private String pdfDownloadUrl = "";
	/**
	 * Built from templateSorts in the same order, so an adapter position is also an index into
	 * this list.
	 */
	private List<TemplateItemModel> templates;
	private TemplateItemSmallAdapter templateItemSmallAdapter;
	/**
	 * Template id to the default accent color that is applied when that template is picked from
	 * the strip. Every id in templateSorts has an entry, so the lookup in the click listener never
	 * comes back empty for a listed template.
	 */
	private Dictionary<String, String> defaultColors;
	/**
	 * Display order of template ids in the strip; each id also names its preview drawable, for
	 * example 14 gives mipmap "img14".
	 */
	private final List<Integer> templateSorts = new ArrayList<>(Arrays.asList(1, 14, 19, 5, 4, 3, 22, 7, 18, 23, 21,
		6, 2, 27, 25, 20, 24, 12, 28, 26, 9, 17, 29, 8, 30, 13, 16, 15, 11, 10, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40));

	/**
	 * Palette offered by the color dialog; the adapter position picks the entry.
	 */
	protected List<String> colors = new ArrayList<>(Arrays.asList("#35394B", "#3363AB", "#55707F", "#CE4649", "#558BB8"));
	/**
	 * fontSizes, lineHeights and moduleHeights run parallel to the labels in sizes: the i-th
	 * button in each group shows sizes.get(i) and stands for the value at index i, so the third
	 * button sets "17", "1.5" or "15".
	 */
	protected List<String> fontSizes = new ArrayList<>(Arrays.asList("15", "16", "17", "18", "19"));
	protected List<String> lineHeights = new ArrayList<>(Arrays.asList("1.3", "1.4", "1.5", "1.6", "1.7"));
	protected List<String> moduleHeights = new ArrayList<>(Arrays.asList("5", "10", "15", "20", "25"));
	protected List<String> sizes = new ArrayList<>(Arrays.asList("最小", "较小", "标准", "较大", "最大"));
	/**
	 * Kept as fields, unlike the font size group, because autoOnePage selects buttons in them from
	 * its response.
	 */
	private RadioGroup rgLineHeights;
	private RadioGroup rgModuleHeights;
	/**
	 * Value string to its button, so a server value such as "1.5" can be turned into a button id.
	 * The server value must match a list string exactly, or requireNonNull in autoOnePage throws.
	 */
	private final HashMap<String, RadioButton> lhMaps = new HashMap<>();
	private final HashMap<String, RadioButton> mhMaps = new HashMap<>();

	/**
	 * Upgrade prompt that errorMsg fills with the message text; its second button opens
	 * OpenVipActivity.
	 */
	protected ZDYDialog downloadTimesDialog;
	/**
	 * Built again on each tap of the download entry, and its lambdas capture it through this
	 * field.
	 */
	ZDYDialog downloadOverDialog;
	protected Dialog downloadDialog;
	protected Dialog selectColorDialog;
	protected Dialog resizeDialog;
	protected Dialog renameDialog;
	/**
	 * Set by downloadPdf on the worker thread, first to the folder and then to the PDF file. The
	 * share and open actions read it, and they are reachable only after the handler shows the
	 * sheet for a finished download.
	 */
	protected File tempResumeFile;
	protected String tempResumeFilename;

	@Override
	protected void initEventAndData() {
		loadingDialog.setTitle("制作中");
		// The flag defaults to "0", so the first guide shows until the second guide is tapped and
		// "1" is saved.
		if (Objects.requireNonNull(SPUtils.get(this, "hideColorGuide", "0")).toString().equals("0")) {
			rlColorGuide1.setVisibility(View.VISIBLE);
		} else {
			rlColorGuide1.setVisibility(View.GONE);
			rlColorGuide2.setVisibility(View.GONE);
		}
		txtTitle.setText(TextUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename) ? "简历预览" :
			Config.allUserInfoBean.moduleBean.filename);
		txtRight.setVisibility(View.VISIBLE);
		txtRight.setText("导出");

		//webview设置
		WebSettings settings = wvResume.getSettings();
		// 设置WebView可以使用JavaScript
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setDomStorageEnabled(true);
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		// Setting a client keeps page loads inside this WebView; onPageFinished closes the loading
		// dialog that showResume opened.
		wvResume.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

				loadingDialog.dismiss();
			}
		});

		downloadTimesDialog = new ZDYDialog(this, "下载提示", "会员可无限次下载简历！", "取消", v -> downloadTimesDialog.dismiss(), "升级会员", v -> {
			downloadTimesDialog.dismiss();
			StartActivityUtil.startActivity(mContext, OpenVipActivity.class);
		});

		// Used only by the rename dialog's save button.
		userModuleModel = new UserModuleModel(this);

		templates = new ArrayList<>();
		// One model per id in display order; an item is marked selected when its id equals the
		// stored template id. getIdentifier yields 0 when no drawable has that name.
		templateSorts.forEach(i -> {
			TemplateItemModel model = new TemplateItemModel();
			model.setSelected(Config.SELECT_TEMPLATE_ID.equals(String.valueOf(i)));
			model.setId(String.valueOf(i));
			model.setImage(getResources().getIdentifier("img" + i, "mipmap", getPackageName()));
			templates.add(model);
		});

		defaultColors = new Hashtable<>();
		defaultColors.put("1","#35394B");
		defaultColors.put("2","#3363AB");
		defaultColors.put("3","#CE4649");
		defaultColors.put("4","#55707F");
		defaultColors.put("5","#35394B");
		defaultColors.put("6","#3363AB");
		defaultColors.put("7","#558BB8");
		defaultColors.put("8","#3363AB");
		defaultColors.put("9","#3363AB");
		defaultColors.put("10","#558BB8");
		defaultColors.put("11","#558BB8");
		defaultColors.put("12","#3363AB");
		defaultColors.put("13","#3363AB");
		defaultColors.put("14","#35394B");
		defaultColors.put("15","#558BB8");
		defaultColors.put("16","#558BB8");
		defaultColors.put("17","#3363AB");
		defaultColors.put("18","#3363AB");
		defaultColors.put("19","#558BB8");
		defaultColors.put("20","#55707F");
		defaultColors.put("21","#3363AB");
		defaultColors.put("22","#35394B");
		defaultColors.put("23","#CE4649");
		defaultColors.put("24","#558BB8");
		defaultColors.put("25","#3363AB");
		defaultColors.put("26","#35394B");
		defaultColors.put("27","#3363AB");
		defaultColors.put("28","#558BB8");
		defaultColors.put("29","#CE4649");
		defaultColors.put("30","#3363AB");
		defaultColors.put("31","#558BB8");
		defaultColors.put("32","#558BB8");
		defaultColors.put("33","#CE4649");
		defaultColors.put("34","#558BB8");
		defaultColors.put("35","#3363AB");
		defaultColors.put("36","#3363AB");
		defaultColors.put("37","#3363AB");
		defaultColors.put("38","#558BB8");
		defaultColors.put("39","#3363AB");
		defaultColors.put("40","#55707F");

		// Horizontal template strip under the preview.
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(RecyclerView.HORIZONTAL);
		rvTemplates.setLayoutManager(manager);
		templateItemSmallAdapter = new TemplateItemSmallAdapter(R.layout.item_template_small, templates);
		rvTemplates.setAdapter(templateItemSmallAdapter);
		// Selecting a template also replaces the accent color with that template's default, so a
		// color picked earlier is lost, and then the preview reloads.
		templateItemSmallAdapter.setOnItemClickListener((adapterView, view, position) -> {
			//选中的与其他的不同，其他的都设为非选中
			for (int i=0;i<templates.size();i++) {
				templates.get(i).setSelected(position == i);
			}
			templateItemSmallAdapter.notifyDataSetChanged();

			Config.SELECT_TEMPLATE_ID = templates.get(position).getId();
			Config.SELECT_RESUME_COLOR = defaultColors.get(Config.SELECT_TEMPLATE_ID);
			showResume();
		});

		// Order matters: initRenameDialog assigns etName, which onViewClicked uses, and
		// initResizeDialog assigns rgLineHeights and rgModuleHeights, which autoOnePage uses.
		initRenameDialog();
		initResizeDialog();
		initSelectColorDialog();
		initDownloadDialog();

		// First preview load with the stored settings.
		showResume();
	}

	/**
	 * Bottom sheet opened after a finished download, offering two app shares, email, and a
	 * confirmation of the saved file.
	 */
	private void initDownloadDialog() {
		downloadDialog = new Dialog(this, R.style.dialog_bottom_full);
		downloadDialog.setCanceledOnTouchOutside(true);
		downloadDialog.setCancelable(true);
		Window window = downloadDialog.getWindow();
		Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.dialog_animation);
		View view = View.inflate(this, R.layout.dialog_share, null);
		view.findViewById(R.id.iv_close).setOnClickListener(v -> {
			if (downloadDialog != null && downloadDialog.isShowing()) {
				downloadDialog.dismiss();
			}
		});
		// Sends the PDF to a fixed external package and activity. FileProvider needs the authority
		// string to match a provider declared for this app, or getUriForFile throws.
		view.findViewById(R.id.ll_qq).setOnClickListener(v -> {
			new Share2.Builder(this)
				.setContentType("*/*")
				.setShareFileUri(FileProvider.getUriForFile(this, "com.raltatro.misky.fileprovider", tempResumeFile))
				.setShareToComponent("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
				.setTitle("分享简历")
				.build()
				.shareBySystem();
		});
		view.findViewById(R.id.ll_wechat).setOnClickListener(v -> {
			new Share2.Builder(this)
				.setContentType("*/*")
				.setShareFileUri(FileProvider.getUriForFile(this, "com.raltatro.misky.fileprovider", tempResumeFile))
				.setShareToComponent("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
				.setTitle("分享简历")
				.build()
				.shareBySystem();
		});
		// Generic share chooser with the PDF attached; the read grant lets the receiving app open
		// the content URI.
		view.findViewById(R.id.ll_email).setOnClickListener(v -> {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.putExtra(Intent.EXTRA_STREAM,
				FileProvider.getUriForFile(this, "com.raltatro.misky.fileprovider", tempResumeFile));
			intent.setType("application/pdf");
			startActivity(Intent.createChooser(intent, "分享到"));
		});
		// The file is already saved by downloadPdf; this only closes the sheet and offers to open
		// the file in a PDF viewer.
		view.findViewById(R.id.ll_download).setOnClickListener(v -> {
			try {
				downloadDialog.dismiss();
				downloadOverDialog = new ZDYDialog(this, "已下载成功", "您的简历已下载手机本地内。\n可到手机文件管理内查找已下载的简历。", "取消",
					v2 -> downloadOverDialog.dismiss(), "打开简历", v2 -> {
					downloadOverDialog.dismiss();
					Intent intent = new Intent(Intent.ACTION_VIEW);
					Uri contentUri = FileProvider.getUriForFile(this, "com.raltatro.misky.fileprovider", tempResumeFile);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					intent.setDataAndType(contentUri, "application/pdf");
					startActivity(intent);
				});
			  downloadOverDialog.show();
			} catch (Exception e) {
				errorMsg(e.toString());
			}
		});

		window.setContentView(view);
		//设置弹出框的宽度占满全屏
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Bottom sheet with a horizontal list of the colors in colors.
	 */
	private void initSelectColorDialog() {
		selectColorDialog = new Dialog(this, R.style.dialog_bottom_full);
		selectColorDialog.setCanceledOnTouchOutside(true);
		selectColorDialog.setCancelable(true);
		Window window = selectColorDialog.getWindow();
		Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.dialog_animation);
		View view = View.inflate(this, R.layout.dialog_select_color, null);
		view.findViewById(R.id.iv_close).setOnClickListener(v -> {
			if (selectColorDialog != null && selectColorDialog.isShowing()) {
				selectColorDialog.dismiss();
			}
		});

		RecyclerView rvColors = view.findViewById(R.id.rv_colors);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(RecyclerView.HORIZONTAL);
		rvColors.setLayoutManager(manager);
		ColorAdapter colorAdapter = new ColorAdapter(R.layout.item_color, colors);
		rvColors.setAdapter(colorAdapter);
		// Changes only the accent color and keeps the template, then reloads and closes the sheet.
		colorAdapter.setOnItemClickListener((adapter, view1, position) -> {
			Config.SELECT_RESUME_COLOR = colors.get(position);
			showResume();

			selectColorDialog.dismiss();
		});

		window.setContentView(view);
		//设置弹出框的宽度占满全屏
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * 获取RadioButton选项的标号
	 */
	private int getRadioButtonIndex(RadioGroup radioGroup, int radioButtonId) {
		// Returns the child position of the button with that id, or -1 if none matches. The
		// listeners use the position to index the value lists, because the buttons are made in
		// code and their ids are given by RadioGroup when they are added.
		for (int i = 0, count = radioGroup.getChildCount(); i < count; i++) {
			RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
			if (radioButton.getId() == radioButtonId) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Builds three radio rows (font size, line spacing, module spacing) in the same way, plus the
	 * one-page layout action.
	 */
	private void initResizeDialog() {
		resizeDialog = new Dialog(this, R.style.dialog_bottom_full);
		resizeDialog.setCanceledOnTouchOutside(true);
		resizeDialog.setCancelable(true);
		Window window = resizeDialog.getWindow();
		Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.dialog_animation);
		View view = View.inflate(this, R.layout.dialog_resize, null);
		view.findViewById(R.id.iv_close).setOnClickListener(v -> {
			if (resizeDialog != null && resizeDialog.isShowing()) {
				resizeDialog.dismiss();
			}
		});

		// Five buttons of equal weight, so each takes a fifth of the row.
		RadioGroup fontSizeRadioGroup = view.findViewById(R.id.rg_fontSizes);
		for (int i =0; i < sizes.size(); ++i){
			RadioButton rbFontSize = new RadioButton(this);
			rbFontSize.setBackgroundResource(R.drawable.bg_item_option);
			rbFontSize.setText(sizes.get(i));
			rbFontSize.setButtonDrawable(null);
			rbFontSize.setPadding(0, 15, 0, 15);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
			rbFontSize.setLayoutParams(params);
			rbFontSize.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
			rbFontSize.setTextSize(16);
			// The stored size starts with white text. Later colors are set only by the change
			// listener.
			rbFontSize.setTextColor(fontSizes.get(i).equals(Config.SELECT_FONT_SIZE) ? Color.WHITE : Color.BLACK);
			fontSizeRadioGroup.addView(rbFontSize);
			// check comes after addView so the button already has its group-given id, and before
			// the listener is attached so the starting selection does not reload the preview.
			if (fontSizes.get(i).equals(Config.SELECT_FONT_SIZE)){
				fontSizeRadioGroup.check(rbFontSize.getId());
			}
		}
		// Recolors all buttons so only the checked one is white, then maps the position to a
		// value: tapping the third button gives index 2 and font size "17".
		fontSizeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
			for (int i = 0; i < fontSizeRadioGroup.getChildCount(); i++) {
				RadioButton radioButton = (RadioButton) fontSizeRadioGroup.getChildAt(i);
				if (radioButton.getId() == checkedId) {
					radioButton.setTextColor(Color.WHITE);
				} else {
					radioButton.setTextColor(Color.BLACK);
				}
			}

			int index = getRadioButtonIndex(fontSizeRadioGroup, checkedId);
			Config.SELECT_FONT_SIZE = fontSizes.get(index);

			showResume();
		});

		rgLineHeights = view.findViewById(R.id.rg_lineHeights);
		for (int i =0; i < sizes.size(); ++i){
			RadioButton rbLineHeight = new RadioButton(this);
			rbLineHeight.setBackgroundResource(R.drawable.bg_item_option);
			rbLineHeight.setPadding(0, 15, 0, 15);
			rbLineHeight.setText(sizes.get(i));
			rbLineHeight.setButtonDrawable(null);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
			rbLineHeight.setLayoutParams(params);
			rbLineHeight.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
			rbLineHeight.setTextSize(16);
			rbLineHeight.setTextColor(lineHeights.get(i).equals(Config.SELECT_LINE_HEIGHT) ? Color.WHITE : Color.BLACK);
			rgLineHeights.addView(rbLineHeight);
			if (lineHeights.get(i).equals(Config.SELECT_LINE_HEIGHT)){
				rgLineHeights.check(rbLineHeight.getId());
			}
			// Lets autoOnePage find the button for a value returned by the server.
			lhMaps.put(lineHeights.get(i), rbLineHeight);
		}
		// Same flow as font size, writing Config.SELECT_LINE_HEIGHT.
		rgLineHeights.setOnCheckedChangeListener((group, checkedId) -> {
			for (int i = 0; i < rgLineHeights.getChildCount(); i++) {
				RadioButton radioButton = (RadioButton) rgLineHeights.getChildAt(i);
				if (radioButton.getId() == checkedId) {
					radioButton.setTextColor(Color.WHITE);
				} else {
					radioButton.setTextColor(Color.BLACK);
				}
			}

			int index = getRadioButtonIndex(rgLineHeights, checkedId);
			Config.SELECT_LINE_HEIGHT = lineHeights.get(index);

			showResume();
		});

		rgModuleHeights = view.findViewById(R.id.rg_moduleHeights);
		for (int i =0; i < sizes.size(); ++i){
			RadioButton rbModuleHeight = new RadioButton(this);
			rbModuleHeight.setBackgroundResource(R.drawable.bg_item_option);
			rbModuleHeight.setPadding(0, 15, 0, 15);
			rbModuleHeight.setText(sizes.get(i));
			rbModuleHeight.setButtonDrawable(null);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
			rbModuleHeight.setLayoutParams(params);
			rbModuleHeight.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
			rbModuleHeight.setTextSize(16);
			rbModuleHeight.setTextColor(moduleHeights.get(i).equals(Config.SELECT_MODULE_HEIGHT) ? Color.WHITE : Color.BLACK);
			rgModuleHeights.addView(rbModuleHeight);
			if (moduleHeights.get(i).equals(Config.SELECT_MODULE_HEIGHT)){
				rgModuleHeights.check(rbModuleHeight.getId());
			}
			// Lets autoOnePage find the button for a module spacing value returned by the server.
			mhMaps.put(moduleHeights.get(i), rbModuleHeight);
		}
		// Same flow as font size, writing Config.SELECT_MODULE_HEIGHT.
		rgModuleHeights.setOnCheckedChangeListener((group, checkedId) -> {
			for (int i = 0; i < rgModuleHeights.getChildCount(); i++) {
				RadioButton radioButton = (RadioButton) rgModuleHeights.getChildAt(i);
				if (radioButton.getId() == checkedId) {
					radioButton.setTextColor(Color.WHITE);
				} else {
					radioButton.setTextColor(Color.BLACK);
				}
			}

			int index = getRadioButtonIndex(rgModuleHeights, checkedId);
			Config.SELECT_MODULE_HEIGHT = moduleHeights.get(index);

			showResume();
		});

		//智能排版
		view.findViewById(R.id.txt_auto_one_page).setOnClickListener(v -> autoOnePage());

		window.setContentView(view);
		//设置弹出框的宽度占满全屏
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_resume_preview;
	}

	/**
	 * The presenter gets this activity both as context and as the view that receives its
	 * callbacks.
	 */
	@Override
	protected void createPresenter() {
		mPresenter = new ResumePresenter(this, this);
	}

	@SuppressLint("NonConstantResourceId")
	@OnClick({R.id.txt_right, R.id.ll_cover, R.id.ll_color, R.id.ll_resize, R.id.ll_rename, R.id.ll_download, R.id.txt_back,
		R.id.color_guide1, R.id.color_guide2})
	public void onViewClicked(View view) {
		// Cover, color, size and rename each open a bottom dialog or change a setting and reload;
		// the title-bar action and the download entry both start the export chain.
		switch (view.getId()) {
			case R.id.ll_cover:
				// The value is sent as fm: "2" with a cover, "1" without.
				Config.SHOW_RESUME_COVER = !Config.SHOW_RESUME_COVER;
				txtCover.setText(Config.SHOW_RESUME_COVER ? "关闭封面" : "开启封面");
				showResume();
				break;
			case R.id.ll_color:
				selectColorDialog.show();
				break;
			case R.id.ll_resize:
				resizeDialog.show();
				break;
			// Tapping the first guide moves to the second; only tapping the second saves the flag,
			// so leaving after the first guide shows it again next time.
			case R.id.color_guide1:
				rlColorGuide1.setVisibility(View.GONE);
				rlColorGuide2.setVisibility(View.VISIBLE);
				break;
			case R.id.color_guide2:
				SPUtils.put(this, "hideColorGuide", "1");
				rlColorGuide2.setVisibility(View.GONE);
				break;
			case R.id.ll_rename:
				// Prefills the stored file name, or the user's real name plus the current date
				// when none is stored.
				etName.setText(StringUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename) ?
					Config.allUserInfoBean.userInfoBean.truename + "_" + DateUtil.getDateNoEmpty() :
					Config.allUserInfoBean.moduleBean.filename);
				renameDialog.show();
				break;
			case R.id.txt_right:
      case R.id.ll_download:
				htmlToPdf();
				break;
      case R.id.txt_back:
        finish();
        break;
		}
	}

	MaterialEditText etName;
	UserModuleModel userModuleModel;

	/**
	 * Bottom sheet with a text field whose saved value becomes the resume title and the PDF file
	 * name.
	 */
	private void initRenameDialog() {
		renameDialog = new Dialog(this, R.style.dialog_bottom_full);
		renameDialog.setCanceledOnTouchOutside(true);
		renameDialog.setCancelable(true);
		Window window = renameDialog.getWindow();
		Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.dialog_animation);
		View view = View.inflate(this, R.layout.dialog_rename, null);
		view.findViewById(R.id.iv_close).setOnClickListener(v -> {
			if (renameDialog != null && renameDialog.isShowing()) {
				renameDialog.dismiss();
			}
		});
		etName = view.findViewById(R.id.et_name);
		view.findViewById(R.id.txt_save).setOnClickListener(v -> {
			hideSoftKeyboard(this);

			String name = Objects.requireNonNull(etName.getText()).toString();

			// The name later becomes part of a file path in downloadPdf, where a slash would act
			// as a folder separator.
			if(name.contains("/")) {
				ToastUtil.showErrorMsg("不能包含特殊符号");

				return;
			}

			// An empty name is ignored without a message.
			if (!TextUtils.isEmpty(name)) {
				// The local name changes before the server replies, so it stays changed even if
				// onFail runs; onNext only updates the title and closes the sheet.
				Config.allUserInfoBean.moduleBean.filename = name;
				userModuleModel.saveFileName(token, name, new HttpOnNextListener() {
					@Override
					public void onNext(Object o) {
						ToastUtil.showSuccessMsg("修改成功");
						txtTitle.setText(TextUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename) ? "简历预览" :
							Config.allUserInfoBean.moduleBean.filename);
						renameDialog.dismiss();
					}

					@Override
					public void onFail(Object o) {
						errorMsg(o.toString());
					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onStart() {

					}
				});
			}
		});

		window.setContentView(view);
		//设置弹出框的宽度占满全屏
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Sends the current settings without the two spacing values and lets the server choose line
	 * and module spacing that fit the resume on one page.
	 */
	private void autoOnePage() {
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("token", token);
		// The "#" is sent as "%23", so "#3363AB" goes out as "%233363AB".
		params.put("color", Config.SELECT_RESUME_COLOR.replace("#", "%23"));
		params.put("type", Config.SELECT_TEMPLATE_ID);
		params.put("order", Config.SELECT_RESUME_ORDER);
		params.put("fm", Config.SHOW_RESUME_COVER ? "2" : "1");
		params.put("tx", "2");
		params.put("v3", "1");
		params.put("font_size", Config.SELECT_FONT_SIZE);
		HttpUtils.post(HttpManager.AUTO_ONE_PAGE, params, new TextHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				ToastUtil.showErrorMsg("网络错误:" + statusCode);
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				try {
					JSONObject object = new JSONObject(responseString);
					int code = (int) object.get("code");
					// A code of 0 or more is success. Checking the matching buttons fires their
					// listeners, which store the values again and reload the preview.
					if (code >= 0) {
						Config.SELECT_LINE_HEIGHT = object.get("line_height").toString();
						Config.SELECT_MODULE_HEIGHT = object.get("module_height").toString();
						rgLineHeights.check(Objects.requireNonNull(lhMaps.get(Config.SELECT_LINE_HEIGHT)).getId());
						rgModuleHeights.check(Objects.requireNonNull(mhMaps.get(Config.SELECT_MODULE_HEIGHT)).getId());
					} else {
						// On a negative code the server message is shown and the preview still
						// reloads with the unchanged settings.
						ToastUtil.showErrorMsg((String) object.get("msg"));
					}

					showResume();

					loadingDialog.dismiss();
				} catch (JSONException e) {
					e.printStackTrace();
					loadingDialog.dismiss();
					ToastUtil.showErrorMsg(e.toString());
				}
			}
		});
	}

	/**
	 * Loads the preview for the current Config values; onPageFinished closes the loading dialog.
	 */
	private void showResume() {
		if (rlColorGuide1.getVisibility() != View.VISIBLE && rlColorGuide2.getVisibility() != View.VISIBLE) {
			loadingDialog.show();
		}
		// Query values are appended as they are, except the color's "#". For example template 5
		// without a cover gives "&type=5&color=%2335394B&qu=1&fm=1" and then the remaining
		// settings.
		String url =
			HttpManager.RESUME_SHOW_URL + "&token=" + token +
				"&type" + "=" + Config.SELECT_TEMPLATE_ID +
				"&color=" + Config.SELECT_RESUME_COLOR.replace("#", "%23") +
				"&qu=1&fm=" + (Config.SHOW_RESUME_COVER ? "2" : "1") +
				"&tx=2&app_qu=1&v3=1&order=" + Config.SELECT_RESUME_ORDER +
				"&font_size=" + Config.SELECT_FONT_SIZE +
				"&line_height=" + Config.SELECT_LINE_HEIGHT +
				"&module_height=" + Config.SELECT_MODULE_HEIGHT;
		wvResume.loadUrl(url);
	}

	/**
	 * Asks the server to render the current settings, including both spacing values, as a PDF; the
	 * reply carries its path.
	 */
	private void htmlToPdf() {
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("color", Config.SELECT_RESUME_COLOR.replace("#", "%23"));
		params.put("type", Config.SELECT_TEMPLATE_ID);
		params.put("order", Config.SELECT_RESUME_ORDER);
		params.put("fm", Config.SHOW_RESUME_COVER ? "2" : "1");
		params.put("tx", "2");
		params.put("v3", "1");
		params.put("font_size", Config.SELECT_FONT_SIZE);
		params.put("line_height", Config.SELECT_LINE_HEIGHT);
		params.put("module_height", Config.SELECT_MODULE_HEIGHT);
		HttpUtils.post(HttpManager.HTML_TO_PDF_URL, params, new TextHttpResponseHandler() {
			@Override
			public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
				ToastUtil.showErrorMsg("网络错误:" + i);
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(int i, Header[] headers, String s) {
				try {
					JSONObject object = new JSONObject(s);
					int code = (int) object.get("code");
					if (code == 0) {
						// Only code 0 carries the path and goes on to the download count check.
						// Other codes end here once the dialog is closed.
						pdfDownloadUrl = (String) object.get("data");
						mPresenter.getDownTimes(token);
					}
					// The loading dialog closes here on every parsed reply; the download step that
					// follows does not reopen it.
					loadingDialog.dismiss();
				} catch (JSONException e) {
					e.printStackTrace();
					loadingDialog.dismiss();
					ToastUtil.showErrorMsg(e.toString());
				}
			}
		});
	}

	/**
	 * These contract callbacks are left empty because this screen does not react to them.
	 */
	@Override
	public void showAllUserInfo(AllUserInfoBean data) {

	}

	@Override
	public void showProgress() {

	}

	@Override
	public void hideProgress() {

	}

	@Override
	public void addDownTimesSuccess() {

	}

	@Override
	public void errorMsg(String msg) {
		// A message containing "12" or "13" without "denied" opens the upgrade prompt, with a
		// "(12)" marker in full-width or ASCII brackets removed. Any message with those digits
		// takes this path, including rename or download errors.
		if ((msg.contains("12") || msg.contains("13")) && !msg.contains("denied")) {
			downloadTimesDialog.setContent(msg.replace("（12）", "").replace("(12)", ""));
			downloadTimesDialog.show();
		} else {
			ToastUtil.showErrorMsg(msg);
		}
	}

	@Override
	public void showChargeVip() {

	}

	@Override
	public void getDownTimes(String msg) {
		// Asks for external storage write permission through XXPermissions, with an explanation
		// shown by PermissionInterceptor. Only a full grant continues to the download; a refusal
		// ends the chain here. The msg argument is not used.
		XXPermissions.with(this)
			.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
			.interceptor(new PermissionInterceptor("存储权限使用说明", "保存证件照或保存下载的简历"))
			.request((permissions, allGranted) -> {
				if (allGranted) {
					downloadPdf();
				}
			});
	}

	public void downloadPdf() {
		String pdfUrl = HttpManager.BASE_URL + pdfDownloadUrl;
		// The copy runs on its own thread because Android forbids network access on the main
		// thread; results go back to the main thread through downloadThreadHandler.
		new Thread(() -> {
			try {
				URL url = new URL(pdfUrl);
				InputStream is = url.openConnection().getInputStream();
				// App-specific external folder; it is created if missing.
				String pdfPath = getExternalFilesDir(null) + File.separator;
				tempResumeFile = new File(pdfPath);

				if (!tempResumeFile.exists()) {
					tempResumeFile.mkdir();
				}
				// Named after the stored file name, or the real name when none is stored, so each
				// export of the same resume overwrites the previous file because the stream opens
				// with append false.
				tempResumeFilename = pdfPath +
					(StringUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename) ?
						Config.allUserInfoBean.userInfoBean.truename : Config.allUserInfoBean.moduleBean.filename)
					+ ".pdf";
				tempResumeFile = new File(tempResumeFilename);
				if (!FileUtils.isFileExist(tempResumeFilename)) {
					tempResumeFile.createNewFile();
				}
				int len = 0;
				// Copies the response into the file in chunks of up to 1024 bytes until read
				// returns -1.
				byte[] buffer = new byte[1024];
				OutputStream os = new FileOutputStream(tempResumeFilename, false);
				while ((len = is.read(buffer)) != -1) {
					os.write(buffer, 0, len);
				}
				os.close();
				is.close();

				// what 1 means success; what 0 carries the exception text as obj.
				Message msg = Message.obtain();
				msg.what = 1;
				downloadThreadHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
				Message msg = Message.obtain();
				msg.what = 0;
				msg.obj = e.toString();
				downloadThreadHandler.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * Created as a field while the activity is built on the main thread, so its messages are
	 * handled there and it may touch dialogs.
	 */
	private final Handler downloadThreadHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			loadingDialog.dismiss();
			if (msg.what == 1) {
				downloadDialog.show();
				// The server copy is deleted only after the local file is complete.
				deletePdf();
			} else {
				errorMsg(msg.obj.toString());
			}
		}
	};

	/**
	 * Posts the PDF path so the server can remove the rendered file; every callback is empty, so
	 * the result is ignored.
	 */
	private void deletePdf() {
		Map<String, Object> params = new HashMap<>();
		params.put("url", pdfDownloadUrl);
		SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
			@Override
			public void onNext(Object o) {

			}

			@Override
			public void onFail(Object o) {

			}

			@Override
			public void onComplete() {

			}

			@Override
			public void onStart() {

			}
		}, this, false, false, "下载中"), params);
		HttpManager.getInstance().delPdf(subjectPost);
	}
}
