/*
 * Runs a screen where a teacher builds and publishes a test: a name, a chapter, a deadline, target
 * classes, question types with answers, a difficulty rating and two sets of images. The chapter
 * and class pickers report back through onActivityResult, and the question list is re-read in
 * onRestart, all into shared fields. Release validates the form, then uploadResource packs those
 * fields into three JSON form parts, a per-class student list and the image files. It posts them
 * as one multipart OkHttp request. The callbacks hop back to the main thread through the shared
 * handler to hide the loading popup and show the server's message.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.google.gson.Gson;
import com.hedgehog.ratingbar.RatingBar;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.SelectImgAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.CreateTestSubjectPresenter;
import torbeto.com.mentor.p.bean.QuestionEditBean2;
import torbeto.com.mentor.p.bean.SelectClassBean;
import torbeto.com.mentor.p.bean.SelectClassStuBean;
import torbeto.com.mentor.p.constract.CreateTestSubjectConstract;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.view.NeiQianGridView;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.defaults.view.DateTimePickerView;

public class CreateTestSubjectActivity extends BaseActivity<CreateTestSubjectPresenter> implements CreateTestSubjectConstract.Ui {

    /**
     * Holds one entry per selected class, read in onActivityResult; uploadResource pairs index i
     * here with index i of dataBeans, so both must list the classes in the same order.
     */
    public SelectClassStuBean[] selectClassStuBeans;
    public List<SelectClassBean.DataBean> dataBeans;
    @BindView(R.id.head_Back)
    LinearLayout mLl_back;
    @BindView(R.id.head_title_TextView)
    TextView mTv_titile;
    @BindView(R.id.head_right_ImageView)
    ImageView mImg_right;
    @BindView(R.id.create_sub_et_name)
    EditText mEt_name;
    @BindView(R.id.create_sub_tv_chapter)
    TextView mTv_chapter;
    @BindView(R.id.create_sub_tv_time)
    TextView mTv_time;
    @BindView(R.id.create_sub_tv_class)
    TextView mTv_class;
    @BindView(R.id.create_sub_tv_type)
    TextView mTv_type;
    @BindView(R.id.create_sub_gv_resource)
    NeiQianGridView mGv_resource;
    @BindView(R.id.create_sub_gv_answer)
    NeiQianGridView mGv_answer;
    @BindView(R.id.create_sub_rb_difficulty)
    RatingBar mRb_difficulty;
    @BindView(R.id.create_sub_btn_release)
    Button mBtn_release;


    @BindView(R.id.datePickerView)
    DateTimePickerView datePickerView;
    @BindView(R.id.datePickerView_rl)
    RelativeLayout mRl_Date;
    @BindView(R.id.datePickerView_cancle)
    TextView mTv_Cancle;
    @BindView(R.id.datePickerView_sure)
    TextView mTv_Sure;
    @BindView(R.id.create_test_sub_rl)
    RelativeLayout mRl_Parent;


    /**
     * Values 1 and 2 only tag which image list an album result belongs to; 3 and 4 are the request
     * codes for the class and chapter pickers, and onActivityResult matches the literals 3 and 4,
     * so changing these fields alone breaks that matching.
     */
    public int CLASS_REQUESTCODE = 1;
    public int CLASS_ANSWER = 2;
    public int CLASS_SELECT = 3;
    public int CLASS_CHAPTER = 4;
    public int CLASS_TYPE = 5;
    /**
     * Every uploaded image part is labelled with this type, whatever the file's real format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");//表明上传图片
    /**
     * These lists back the two image grids; the picker and preview callbacks replace them with new
     * list objects rather than changing them in place.
     */
    public ArrayList<AlbumFile> resource_AlbumFiles = new ArrayList<>();
    public ArrayList<AlbumFile> answer_AlbumFiles = new ArrayList<>();
    public SelectImgAdapter answer_adapter;
    public SelectImgAdapter resource_adapter;
    /**
     * Stays empty until the picker reports a change; the confirm button relies on that emptiness
     * to fall back to the fixed date field.
     */
    public String select_time = "";

    /**
     * Ids default to "-1" and names to "" until a chapter is chosen; the homework part sends these
     * values as they stand when nothing deeper than the grade was picked.
     */
    public String gradeId = "-1";
    public String gradeName = "";
    public String subjectId = "-1";
    public String subjectName = "";
    public String charpterId = "-1";
    public String charpterName = "";
    public String nodeId = "-1";
    public String nodeName = "";

    /**
     * Raw comma-joined id and name paths from the chapter picker, with the grade first; they are
     * parsed into the fields above and, minus their first segment, also sent in the question part.
     */
    public String subjIds = "";
    public String datas = "";

    /**
     * Regenerated on each upload and written into the homework part, the release part (as hid) and
     * every class entry, so all parts of one request share the same value.
     */
    public String distributeId = "";
    /**
     * Starts as the moment the activity is created and becomes the picker's Calendar once the user
     * scrolls it; it is both the sent deadline and the value checked against the current time.
     */
    public Calendar update_tiem = Calendar.getInstance();
    /**
     * Starts at 1 to match the initial star count; it is cast to int before sending, so 2.5 stars
     * is sent as "2".
     */
    public float difficulty = 1.f;
    /**
     * Uses the default locale; the last three characters are ":ss", which the default test name
     * drops.
     */
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//上传时间格式
    /**
     * Captured once at construction, so createTime, updateTime and the default deadline all use
     * the moment the screen opened, not the moment of upload.
     */
    public Date date = new Date(System.currentTimeMillis());
    /**
     * Filled only by initGetQuesList; uploadResource iterates it without a null check, so it must
     * hold at least one entry before release.
     */
    private List<QuestionEditBean2> quesList = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_test_subject;
    }

    /**
     * Sets the title, a default test name, both image grids, the deadline picker and the rating
     * bar; the picker and rating listeners write straight into select_time, update_tiem and
     * difficulty.
     */
    @Override
    protected void initEventAndData() {
        mTv_titile.setText("测试");
        // The formatted time is always 19 characters, so cutting three gives a name ending at the
        // minute, and formatting twice cannot change that length.
        mEt_name.setText("测试" + simpleDateFormat.format(new Date()).substring(0, simpleDateFormat.format(new Date()).length() - 3));
        mImg_right.setVisibility(View.INVISIBLE);


        resource_adapter = new SelectImgAdapter(this, resource_AlbumFiles);
        mGv_resource.setAdapter(resource_adapter);
        answer_adapter = new SelectImgAdapter(this, answer_AlbumFiles);
        mGv_answer.setAdapter(answer_adapter);


        //日期选择
        datePickerView.setStartDate(Calendar.getInstance());
        // The initial selection is rebuilt from the current time through the minute, so its
        // seconds are zero.
        Calendar calendar = Calendar.getInstance();
        datePickerView.setSelectedDate(new GregorianCalendar(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)));
        datePickerView.setMinutesInterval(1);
        datePickerView.setType(1);
        // The listener stores the chosen moment but does not show it; mTv_time is only updated
        // when the confirm button is pressed.
        datePickerView.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar date) {
                int year = date.get(Calendar.YEAR);
                int month = date.get(Calendar.MONTH);
                int day = date.get(Calendar.DAY_OF_MONTH);
                int hour = date.get(Calendar.HOUR_OF_DAY);
                int mins = date.get(Calendar.MINUTE);
                // Calendar months are zero-based, hence month + 1: a January date has month 0 and
                // prints as "01".
                String log = String.format(Locale.getDefault(), "%d年%02d月%02d日%02d时%02d分",
                        year,
                        month + 1,
                        day,
                        hour,
                        mins
                );
                select_time = log;
                // Keeps the picker's own Calendar object; uploadResource formats it as the
                // deadline and the release check compares it to now.
                update_tiem = date;
            }
        });


        // Setting one star here keeps the widget in step with the field's starting value of 1.
        mRb_difficulty.setStar(1);
        mRb_difficulty.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                difficulty = RatingCount;
            }
        });


    }

    /**
     * Re-reads the question list from App under "quesList" and shows its types in mTv_type, joined
     * by commas; the answers are only joined for logging.
     */
    private void initGetQuesList() {
        StringBuffer type = new StringBuffer();
        StringBuffer answer = new StringBuffer();
        quesList = new ArrayList<>();
        quesList = (List<QuestionEditBean2>) App.get("quesList", false);
        if (quesList != null) {
            for (int i = 0; i < quesList.size(); i++) {
                type.append(quesList.get(i).getQuesType()).append(",");
                for (int j = 0; j < quesList.get(i).getAnswerList().size(); j++) {
                    answer.append(quesList.get(i).getAnswerList().get(j)).append(",");
                }
            }
            Log.e("questList题型", type.toString());
            Log.e("questList答案", answer.toString());
            // Drops the trailing comma: types A and B build "A,B," and show "A,B"; this assumes
            // the list has at least one entry when it is not null.
            mTv_type.setText(type.substring(0, type.length() - 1));
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The question editor and type picker are opened with startActivity, not for a result, so
        // returning from them is caught here and the list is reloaded.
        initGetQuesList();
    }

    @Override
    public void linkFailed() {

    }

    /**
     * Shown just before the upload; the matching hide runs from the network callbacks through
     * handler.
     */
    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setVisibleDec("正在上传。。。").showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    /**
     * Routes every tap on the form; the date panel and the release button swap visibility so that
     * only one of them shows at a time.
     */
    @OnClick({R.id.create_test_sub_rl, R.id.create_sub_tv_chapter, R.id.create_sub_tv_class, R.id.create_sub_tv_time, R.id.create_sub_tv_type, R.id.datePickerView_cancle, R.id.datePickerView_sure, R.id.create_sub_btn_release, R.id.head_Back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_test_sub_rl:
                // Tapping the background closes an open date panel and brings the release button
                // back.
                if (mRl_Date.getVisibility() == View.VISIBLE) {
                    mRl_Date.setVisibility(View.GONE);
                    mBtn_release.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.create_sub_tv_chapter:
                startActivityForResult(new Intent(this, SelectChapterActivity.class), CLASS_CHAPTER);
                break;
            case R.id.create_sub_tv_class:
                // The class picker receives gradeId and gradeName, which only exist after a
                // chapter was chosen, so the chapter text must be filled first.
                if (mTv_chapter.getText().toString().isEmpty()) {
                    Toast.makeText(CreateTestSubjectActivity.this, "请先选择章节", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, SelectClassActivity.class);
                    intent.putExtra("id", gradeId);
                    intent.putExtra("data", gradeName);
                    startActivityForResult(intent, CLASS_SELECT);
                }
                break;
            case R.id.create_sub_tv_time:
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The soft keyboard is hidden before the date panel opens, so the panel is not
                // covered by it.
                if (imm != null && imm.isActive()) {
                    View view2 = getCurrentFocus();
                    if (view2 != null) {
                        imm.hideSoftInputFromWindow(view2.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                mRl_Date.setVisibility(View.VISIBLE);
                mBtn_release.setVisibility(View.GONE);
                break;
            case R.id.create_sub_tv_type:
                // With questions already defined the editor opens; otherwise the user starts by
                // picking a question type.
                Intent intent = new Intent();
                if (quesList != null && quesList.size() > 0) {
                    intent.setClass(CreateTestSubjectActivity.this, QuestionEditActivity.class);
                } else {
                    intent.setClass(CreateTestSubjectActivity.this, QuestionTypeActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.datePickerView_cancle:
                mRl_Date.setVisibility(View.GONE);
                mBtn_release.setVisibility(View.VISIBLE);
                break;
            case R.id.datePickerView_sure:
                mRl_Date.setVisibility(View.GONE);
                mBtn_release.setVisibility(View.VISIBLE);
                // Without any scroll of the picker, select_time is filled from the screen's
                // opening time in simpleDateFormat form, while a scrolled picker gives the longer
                // dated text built in the listener.
                if (select_time.isEmpty()) {//没有选择时间默认通过系统时间作为返回值
                    select_time = simpleDateFormat.format(date);
                    update_tiem.setTime(date);
                }
                mTv_time.setText(select_time);
                break;
            case R.id.create_sub_btn_release://发布
                // Checks run in order, and only the first empty field is reported; the deadline
                // check below runs only when all five are filled.
                if (mEt_name.getText().toString().isEmpty()) {
                    Toast.makeText(CreateTestSubjectActivity.this, "请填写测试名称", Toast.LENGTH_SHORT).show();
                } else if (mTv_chapter.getText().toString().isEmpty()) {
                    Toast.makeText(CreateTestSubjectActivity.this, "请选择章节", Toast.LENGTH_SHORT).show();
                } else if (mTv_time.getText().toString().isEmpty()) {
                    Toast.makeText(CreateTestSubjectActivity.this, "请选择完成时间", Toast.LENGTH_SHORT).show();
                } else if (mTv_class.getText().toString().isEmpty()) {
                    Toast.makeText(CreateTestSubjectActivity.this, "请选择发布班级", Toast.LENGTH_SHORT).show();
                } else if (mTv_type.getText().toString().isEmpty()) {
                    Toast.makeText(CreateTestSubjectActivity.this, "请设置题型", Toast.LENGTH_SHORT).show();
                } else {
                    // res is positive when the current time is after the chosen deadline, so only
                    // a deadline at or after this moment lets the upload start.
                    int res = new Date().compareTo(update_tiem.getTime());
                    Log.e("==========3", res + "");
                    if (res > 0) {
                        Toast.makeText(CreateTestSubjectActivity.this, "完成时间不能早与当前时间", Toast.LENGTH_SHORT).show();
                    } else {
                        uploadResource();
                    }
                }
                break;
            case R.id.head_Back:
                // The same App.get call with true for "quesList" runs here, in onDestroy and after
                // a successful upload.
                App.get("quesList", true);
                finish();
                break;
        }
    }

    /**
     * Builds the full request from the form state and sends it asynchronously; it returns before
     * any reply, and the reply is handled in the callbacks below.
     */
    private void uploadResource() {
        // A UUID's dashes are removed, leaving 32 hex characters for the shared distribute id.
        distributeId = UUID.randomUUID().toString().replaceAll("-", "");

        Gson gson = new Gson();

        int sum = 0;//总分
        StringBuffer numbers = new StringBuffer();
        JSONObject obj_body = new JSONObject();
        JSONObject gradeJson = new JSONObject();

        //body
        try {
            // These two counts match the number of resource and answer images appended later under
            // the single part name imgFileList.
            obj_body.put("question", resource_AlbumFiles.size() + "");
            obj_body.put("analysis", answer_AlbumFiles.size() + "");

            JSONArray typeBodys = new JSONArray();
            for (int i = 0; i < quesList.size(); i++) {
                int quesScore = quesList.get(i).getQuesScore();
                // The total score adds each type's score times its number of answers: a type
                // scored 2 with 5 answers plus a type scored 5 with 1 answer gives 10 + 5 = 15.
                sum = sum + (quesScore * quesList.get(i).getAnswerList().size());

                numbers.append(quesList.get(i).getQuesScore()).append(",");

                JSONObject type = new JSONObject();
                String subjectName = quesList.get(i).getQuesType();
                type.put("typeName", subjectName);
                // The three named question types map to typeIds 2, 4 and 1; any other type name is
                // sent as 6.
                if (subjectName.equals("单选题")) {
                    type.put("typeId", "2");
                } else if (subjectName.equals("多选题")) {
                    type.put("typeId", "4");
                } else if (subjectName.equals("判断题")) {
                    type.put("typeId", "1");
                } else {
                    type.put("typeId", "6");
                }
                // Each answer becomes its own question object with fixed flags, a fixed analysis
                // text and an empty option list.
                JSONArray questions = new JSONArray();
                for (int j = 0; j < quesList.get(i).getAnswerList().size(); j++) {
                    JSONObject obj3 = new JSONObject();
                    obj3.put("isChild", false);//未知字段
                    obj3.put("isSelect", true);//未知字段
                    obj3.put("answer", quesList.get(i).getAnswerList().get(j));//答案
                    obj3.put("analysis", "APP试题");//解析
                    obj3.put("option", new ArrayList<String>());//选项
                    questions.put(obj3);
                }
                type.put("questions", questions);
                typeBodys.put(type);
            }
            obj_body.put("typeBodys", typeBodys);

            gradeJson.put("gradeName", gradeName);
            gradeJson.put("gradeId", gradeId);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The question part: body JSON, author and area values from SPUtils, the test title, grade
        // JSON and the chapter path.
        Map<String, String> mOptionsMap1 = new HashMap<>();//题库表,请求

        mOptionsMap1.put("body", obj_body.toString());//body
        mOptionsMap1.put("createUser", SPUtils.get(this, "realName", "").toString());
        mOptionsMap1.put("title", mEt_name.getText().toString());//名字
        mOptionsMap1.put("knowledge", "APP试题");//知识点
        mOptionsMap1.put("areaNames", SPUtils.get(this, "allareaName", "").toString());
        mOptionsMap1.put("token", Constants.token);
        mOptionsMap1.put("areaCodes", SPUtils.get(this, "allareaCode", "").toString());
        mOptionsMap1.put("type", "9");//题库分类，作业值为9
        mOptionsMap1.put("gradeJson", gradeJson.toString());//{gradeId, gradeName}
        mOptionsMap1.put("createBy", SPUtils.get(this, "uid", "").toString());//老师id
        // Drops the leading grade segment and swaps commas for "//": "G,S,C" becomes "S//C";
        // without a comma, indexOf gives -1, so the start is 0 and the whole string is kept.
        mOptionsMap1.put("subjNames", datas.substring(datas.indexOf(",") + 1, datas.length()).replaceAll(",", "//"));
        // The same cut as subjNames, but the remaining commas are kept: "g,s,c" becomes "s,c".
        mOptionsMap1.put("subjIds", subjIds.substring(subjIds.indexOf(",") + 1, subjIds.length()));


        // The homework part: a fresh id of its own, the parsed grade, subject, chapter and node
        // fields, teacher and school values, and distributeId linking it to the other parts.
        Map<String, String> mOptionsMap2 = new HashMap<>();//发作业返回数据,请求
        mOptionsMap2.put("id", UUID.randomUUID().toString().replaceAll("-", ""));//系统生成的随机数
        mOptionsMap2.put("name", mEt_name.getText().toString().trim());//名字
        mOptionsMap2.put("hmtype", "0");//常量，在线作业标识
        mOptionsMap2.put("createTime", simpleDateFormat.format(date));//系统当前时间
        mOptionsMap2.put("updateTime", simpleDateFormat.format(date));//系统当前时间
        mOptionsMap2.put("gradeId", gradeId);
        mOptionsMap2.put("gradeName", gradeName);
        mOptionsMap2.put("subjectId", subjectId);
        mOptionsMap2.put("subjectName", subjectName);
        mOptionsMap2.put("charpterId", charpterId);//无的时候传-1
        mOptionsMap2.put("charpterName", charpterName);
        mOptionsMap2.put("nodeId", nodeId);//无的时候传-1
        mOptionsMap2.put("nodeName", nodeName);
        mOptionsMap2.put("teacherId", SPUtils.get(this, "uid", "").toString());//老师id
        mOptionsMap2.put("areaCode", SPUtils.get(this, "areaCode", "").toString());//地区code
        mOptionsMap2.put("schoolCode", SPUtils.get(this, "schoolCode", "").toString());//学校id--学校Code
        mOptionsMap2.put("distributeId", distributeId);//使用系统随机数
        mOptionsMap2.put("distributeName", "第一次");//作业名称
        // The float rating is truncated, not rounded, before sending.
        mOptionsMap2.put("difficultyLevel", String.valueOf((int) difficulty));//难度等级
        mOptionsMap2.put("distributeState", "1");//作业状态1待提交2待批阅3已批阅
        mOptionsMap2.put("distributeFlag", "0");//没发布0已发布1
        mOptionsMap2.put("hmLevel", "");//作业等级
        mOptionsMap2.put("type", "0");//0正常作业（老师）、1导学单（老师查询的 0）


        // The release part: the deadline, the total score, per-type scores and hid, which carries
        // the same distributeId.
        Map<String, String> mOptionsMap3 = new HashMap<>();//发布属性
        mOptionsMap3.put("questionType", "9");//题库中的值
        mOptionsMap3.put("questionTypeSort", "1");//常量1
        mOptionsMap3.put("questionId", "");
        mOptionsMap3.put("sort", "1");//常量1
        mOptionsMap3.put("state", "1");//常量1，作业状态
        // update_tiem is formatted in the same pattern as createTime, whichever way it was set.
        mOptionsMap3.put("deadlineTime", simpleDateFormat.format(update_tiem.getTime()));//完成时间
        mOptionsMap3.put("hid", distributeId);//使用系统随机数
        mOptionsMap3.put("difficultyLevel", String.valueOf((int) difficulty));//难度
        mOptionsMap3.put("allFen", String.valueOf(sum));//总分
        // Removes the trailing comma from the per-type scores: scores 2 and 5 give "2,5"; with an
        // empty question list the end index would be -1 and substring would throw.
        mOptionsMap3.put("scores", numbers.toString().substring(0, numbers.toString().length() - 1));//各题型分值
        mOptionsMap3.put("resourceIds", "");//资源ids
        mOptionsMap3.put("passScore", "-1");//优良差，默认不传-1
        Map<String, File> imgMap = new HashMap<>();//图片上传准备
        for (int i = 0; i < resource_AlbumFiles.size(); i++) {
            imgMap.put("questionImg" + i, new File(resource_AlbumFiles.get(i).getPath()));
        }
        for (int i = 0; i < answer_AlbumFiles.size(); i++) {
            imgMap.put("analysisImg" + i, new File(answer_AlbumFiles.get(i).getPath()));
        }


        // The popup is shown before the request is built; both onFailure and onResponse post
        // runnable to hide it.
        showLoading();
        // A FORM multipart lets the JSON text parts and the image files travel in one request.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);//数据有图片和文字
        multipartBodyBuilder.addFormDataPart("createQuestion", gson.toJson(mOptionsMap1));//mOptionsMap1 解析成json
        multipartBodyBuilder.addFormDataPart("createHomework", gson.toJson(mOptionsMap2));
        multipartBodyBuilder.addFormDataPart("saveHomework", gson.toJson(mOptionsMap3));
        //发班级数据，请求学生
        ArrayList<String> srt_list = new ArrayList<>();
        // A class is skipped when its entry is null or has no students; a skipped class gets no
        // entry at all, not an empty one.
        try {
            for (int i = 0; i < selectClassStuBeans.length; i++) {
                // selectClassStuBeans is dereferenced without a null check, so it must have been
                // set by a class selection result before release.
                if (selectClassStuBeans[i] != null && selectClassStuBeans[i].getData() != null && selectClassStuBeans[i].getData().size() > 0) {
                    JSONObject object = new JSONObject();
                    object.put("teacherId", SPUtils.get(this, "uid", "").toString());//老师id
                    object.put("hid", distributeId);//使用系统随机数
                    object.put("all", "1");//是否布置全班作业。1是，0不是
                    StringBuffer selected_stu_id = new StringBuffer();
                    StringBuffer selected_stu_name = new StringBuffer();
                    for (int j = 0; j < selectClassStuBeans[i].getData().size(); j++) {
                        selected_stu_id.append(selectClassStuBeans[i].getData().get(j).getStuId()).append(",");
                        selected_stu_name.append(selectClassStuBeans[i].getData().get(j).getStuName()).append(",");
                    }
                    // Student ids and names are joined in the same order, so the nth id and the
                    // nth name belong to the same student; the size check above guarantees there
                    // is a trailing comma to drop.
                    object.put("students", selected_stu_id.substring(0, selected_stu_id.length() - 1));//选中的学生id拼接
                    object.put("studentNames", selected_stu_name.substring(0, selected_stu_name.length() - 1));//选中的学生名字拼接
                    object.put("classIds", dataBeans.get(i).getClassId());//班级id
                    object.put("className", dataBeans.get(i).getClassName());//班级名
                    srt_list.add(object.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ArrayList.toString wraps the JSON object strings in brackets with ", " between them,
        // giving text shaped like a JSON array.
        multipartBodyBuilder.addFormDataPart("sendHomework", srt_list.toString());//上传sendHomework
        //日志中不输出token
        Map<String, String> logOptionsMap1 = new HashMap<>(mOptionsMap1);
        logOptionsMap1.remove("token");
        Log.e("上传数据===", gson.toJson(logOptionsMap1));
        Log.e("上传数据===", gson.toJson(mOptionsMap2));
        Log.e("上传数据===", gson.toJson(mOptionsMap3));
        Log.e("上传数据===", srt_list.toString());
        // Resource images are appended before answer images, all under one part name, each
        // carrying the file's name from the album.
        for (int i = 0; i < resource_AlbumFiles.size(); i++) {
            multipartBodyBuilder.addFormDataPart("imgFileList", resource_AlbumFiles.get(i).getName(), RequestBody.create(MEDIA_TYPE_PNG, new File(resource_AlbumFiles.get(i).getPath())));
        }
        for (int i = 0; i < answer_AlbumFiles.size(); i++) {
            multipartBodyBuilder.addFormDataPart("imgFileList", answer_AlbumFiles.get(i).getName(), RequestBody.create(MEDIA_TYPE_PNG, new File(answer_AlbumFiles.get(i).getPath())));
        }


        RequestBody requestBody = multipartBodyBuilder.build();

        Request.Builder RequestBuilder = new Request.Builder();
        RequestBuilder.url("http://203.0.113.10:8888/school/teacher/homework/createHomeworkSendstudent.do?");
        RequestBuilder.post(requestBody);
        Request request = RequestBuilder.build();
        // A new client with 60-second connect and read timeouts is built for each upload.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .build();
        // enqueue runs the callbacks on an OkHttp background thread, so any UI work inside them
        // has to go through handler.
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only the popup is hidden; no message is shown to the user.
                handler.post(runnable);
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body at once; the popup is hidden before parsing, so it
                // closes even when the reply is not valid JSON.
                String responseText = response.body().string();
                Log.e("=======tag", responseText);

                handler.post(runnable);

                try {
                    JSONObject obj = new JSONObject(responseText);
                    // getString throws when the key is missing; the catch below then skips the
                    // toast and the navigation.
                    final String becoals = obj.getString("becoals");
                    //这个Toast需要在主线程显示
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CreateTestSubjectActivity.this, becoals, Toast.LENGTH_SHORT).show();
                            // Only a message ending in the success text calls App.get with true
                            // for the three shared keys, opens the mission centre screen and
                            // closes this one.
                            if (becoals.endsWith("创建成功")) {
                                App.get("quesList", true);
                                App.get("selectClassStuBeans", true);
                                App.get("dataBeans", true);
                                startActivity(new Intent(CreateTestSubjectActivity.this, MissionCenterActivity2.class));
                                finish();
                            }
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                call.cancel();
            }
        });
    }

    /**
     * Created during construction on the main thread, so this handler posts to the main looper;
     * runnable is the one shared task that hides the popup.
     */
    public Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            hidLoading();
        }
    };

    /**
     * Both grids treat a tap on the last child as the add cell: below nine images it opens the
     * picker, at nine it previews instead; any other position previews.
     */
    @OnItemClick({R.id.create_sub_gv_resource, R.id.create_sub_gv_answer})
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
        switch (parent.getId()) {
            case R.id.create_sub_gv_resource:
                //资料添加
                if (position == parent.getChildCount() - 1) {//末位是添加
                    if (resource_AlbumFiles.size() == 9) {
                        viewPluImg(position, resource_AlbumFiles, resource_adapter, CLASS_REQUESTCODE);
                    } else {
                        selectPic(resource_AlbumFiles, resource_adapter, CLASS_REQUESTCODE);
                    }
                } else {
                    viewPluImg(position, resource_AlbumFiles, resource_adapter, CLASS_REQUESTCODE);
                }
                break;
            case R.id.create_sub_gv_answer:
                if (position == parent.getChildCount() - 1) {//末位是添加
                    if (answer_AlbumFiles.size() == 9) {
                        viewPluImg(position, answer_AlbumFiles, answer_adapter, CLASS_ANSWER);
                    } else {
                        selectPic(answer_AlbumFiles, answer_adapter, CLASS_ANSWER);
                    }
                } else {
                    viewPluImg(position, answer_AlbumFiles, answer_adapter, CLASS_ANSWER);
                }
                break;
        }
    }


    /**
     * Opens a multi-select picker limited to nine images, pre-checked with the current list; on
     * confirm the chosen list replaces resource_AlbumFiles when type is CLASS_REQUESTCODE,
     * otherwise answer_AlbumFiles, and the grid's adapter is given it.
     */
    private void selectPic(ArrayList<AlbumFile> albumFiles, final SelectImgAdapter adapter, int type) {
        Album.image(this)
                .multipleChoice()
                .checkedList(albumFiles)
                .columnCount(3)
                .selectCount(9)
                .camera(true)
                .widget(Widget.newDarkBuilder(mContext).title("图片").build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // type must be effectively final for use inside this anonymous callback;
                        // the selection tests for 1 while the preview tests for 2, yet both send 1
                        // to resources and 2 to answers.
                        if (type == CLASS_REQUESTCODE) {
                            resource_AlbumFiles = result;
                        } else {
                            answer_AlbumFiles = result;
                        }
                        adapter.notifyDataSetChanged(result);
                    }
                })
                .onCancel(new com.yanzhenjie.album.Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                })
                .start();
    }

    //预览图片
    private void viewPluImg(int position, ArrayList<AlbumFile> albumFiles, final SelectImgAdapter adapter, int type) {
        // Previewing an empty list only shows a toast; otherwise the gallery opens at the tapped
        // position with checkboxes, so unchecked images are dropped from the returned list.
        if (albumFiles == null || albumFiles.size() == 0) {
            Toast.makeText(mContext, "Please select, first.", Toast.LENGTH_LONG).show();
            return;
        }

        Album.galleryAlbum(this)
                .checkable(true)
                .checkedList(albumFiles)
                .currentPosition(position)  // first display page.
                .widget(Widget.newLightBuilder(mContext).build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        if (type == CLASS_ANSWER) {
                            answer_AlbumFiles = result;
                        } else {
                            resource_AlbumFiles = result;
                        }
                        adapter.notifyDataSetChanged(result);
                    }
                })
                .onCancel(new com.yanzhenjie.album.Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                })
                .start();
    }

    /**
     * Nothing is applied unless the picker returned RESULT_OK; request 3 loads the selected
     * classes and students from App, and request 4 parses the chapter path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 3:
                if (data != null) {
                    mTv_class.setText(data.getStringExtra("data"));
                    // Both class arrays are read together here, keeping their indices aligned for
                    // uploadResource.
                    selectClassStuBeans = (SelectClassStuBean[]) App.get("selectClassStuBeans", false);
                    dataBeans = (List<SelectClassBean.DataBean>) App.get("dataBeans", false);
                }
                break;
            case 4://选择的章节
                if (data != null) {
                    subjIds = data.getStringExtra("id");
                    datas = data.getStringExtra("data");
                    // subjectId, charpterId and nodeId are reset to "-1" first, so a shorter path
                    // does not keep values from an earlier pick; "g,s,c" sets grade g, subject s,
                    // chapter c and node -1.
                    if (subjIds.length() > 0) {
                        subjectId = charpterId = nodeId = "-1";
                        if (subjIds.contains(",")) {
                            String[] strin_split = subjIds.split(",");
                            gradeId = strin_split[0];
                            if (strin_split.length == 2) {
                                subjectId = strin_split[1];
                            }
                            if (strin_split.length == 3) {
                                subjectId = strin_split[1];
                                charpterId = strin_split[2];
                            }
                            // A path of five or more segments matches none of the length checks,
                            // so only the grade is set and the other three stay "-1".
                            if (strin_split.length == 4) {
                                subjectId = strin_split[1];
                                charpterId = strin_split[2];
                                nodeId = strin_split[3];
                            }
                        } else {
                            gradeId = subjIds;
                        }
                    }
                    if (datas.length() > 0) {
                        // The old gradeName is compared before it is overwritten: when the new
                        // name path no longer contains it, the class choice is cleared because it
                        // was made for a different grade.
                        if (!gradeName.isEmpty() && !datas.contains(gradeName)) {
                            mTv_class.setHint("请重新选择发布班级");
                            mTv_class.setText("");
                        }
                        // Names are reset and split in the same way as the ids above, so each name
                        // lines up with the id at the same position.
                        subjectName = charpterName = nodeName = "";
                        if (datas.contains(",")) {
                            String[] strin_split2 = datas.split(",");
                            gradeName = strin_split2[0];
                            if (strin_split2.length == 2) {
                                subjectName = strin_split2[1];
                            }
                            if (strin_split2.length == 3) {
                                subjectName = strin_split2[1];
                                charpterName = strin_split2[2];
                            }
                            if (strin_split2.length == 4) {
                                subjectName = strin_split2[1];
                                charpterName = strin_split2[2];
                                nodeName = strin_split2[3];
                            }
                        } else {
                            gradeName = datas;
                        }
                    }
                    // The chapter label shows the full raw name path; the release check only tests
                    // that it is not empty.
                    mTv_chapter.setText(data.getStringExtra("data"));
                }
                break;
            default:
        }
    }

    /**
     * On teardown, App.get is again called with true for "quesList", as on the back button.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.get("quesList", true);
    }
}
