/*
 * Lets the user look through a student's answer images one at a time, draw on the selected image
 * in a doodle screen, and enter a score for each scoring item before returning the results to the
 * caller. The caller passes a serializable list of image beans and a start index. lockImgPosition
 * is the cursor that thumbnail clicks, the doodle launch and the doodle result all read or write.
 * Scores are kept in StuTaskSolutionScoreAdapter, seeded from the first image's score list, and
 * are read back only on leaving. The back key, the header back button and the submit button all go
 * through submitBtnOrBackBtn, which validates the scores and sets RESULT_OK with them and the
 * possibly edited image list.
 */
package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.forward.androids.utils.LogUtil;
import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.StuTaskSolutionAnswerImgAdapter;
import torbeto.com.mentor.adpter.StuTaskSolutionScoreAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.StuTaskSolutionPresenter;
import torbeto.com.mentor.p.bean.StuTaskDetailSolutionImgBean;
import torbeto.com.mentor.p.bean.StuTaskSolutionSetScoreBean;
import torbeto.com.mentor.p.constract.StuTaskSolutionConstract;
import torbeto.com.mentor.utils.ToastUtil;

public class StuTaskSolutionActivity extends BaseActivity<StuTaskSolutionPresenter> implements StuTaskSolutionConstract.Ui {

  @BindView(R.id.loading)
  View loading;
  @BindView(R.id.loding_ImageView)
  ImageView loding_ImageView;
  @BindView(R.id.loading_TextView)
  TextView loading_TextView;
  @BindView(R.id.head_Back)
  LinearLayout headBack;
  @BindView(R.id.head_title_stuname)
  TextView headTitleStuname;
  @BindView(R.id.head_title_rl)
  RelativeLayout headTitleRl;
  @BindView(R.id.photoview)
  PhotoView photoview;
  @BindView(R.id.mark_tv)
  TextView markTv;
  @BindView(R.id.stutasksolution_mark_ll)
  LinearLayout stutasksolutionMarkLl;
  @BindView(R.id.stutasksolution_submit_tv)
  TextView submitTv;
  @BindView(R.id.stutasksolution_sv)
  ScrollView stutasksolutionSv;
  @BindView(R.id.stutasksolution_answerimg_rv)
  RecyclerView answerImgRv;
  @BindView(R.id.stutasksolution_setscore_rv)
  RecyclerView setScoreRv;
  /**
   * Image list taken from the Intent; edited paths are written back into these beans, and the
   * whole list is returned as the result.
   */
  private ArrayList<StuTaskDetailSolutionImgBean> solutionImgBeans;
  private List<StuTaskSolutionSetScoreBean> setScoreBeanList;

  /**
   * Comma-joined per-item scores, appended to by getSoluAnswerScore.
   */
  private String soluAnswerScore = "";
  /**
   * Sum of the per-item scores, added to by getSoluAnswerScore as a side effect.
   */
  private int allSoluAnswerScore = 0;
  /**
   * Index of the image shown in the PhotoView and the one the doodle screen edits; starts from the
   * caller's lockImgPosition extra, which defaults to 0.
   */
  private int lockImgPosition = 0;
  /**
   * Request code that onActivityResult matches to recognize the doodle screen's result.
   */
  public static final int REQ_CODE_DOODLE = 101;
  private StuTaskSolutionAnswerImgAdapter stuTaskSolutionAnswerImgAdapter;
  private StuTaskSolutionScoreAdapter stuTaskSolutionScoreAdapter;

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_stutasksolution;
  }

  @Override
  protected void initEventAndData() {
    photoview.enable();
    // The caller must pass a non-empty list under this key and a valid index in the next extra,
    // otherwise the get calls below fail.
    solutionImgBeans = (ArrayList<StuTaskDetailSolutionImgBean>) getIntent().getSerializableExtra("solutionImgBeans");
    lockImgPosition = getIntent().getIntExtra("lockImgPosition",0);
    // Shows the starting image; Glide falls back to loadimgerror when the path cannot be loaded.
    Glide.with(this).load(solutionImgBeans.get(lockImgPosition).getImgLocalPath()).error(R.drawable.loadimgerror).into(photoview);
    for (int i = 0; i < solutionImgBeans.size(); i++) {
      LogUtil.e("solutionImgBeansimg-" + solutionImgBeans.get(i).getImgLocalPath());
    }
    LogUtil.e("solutionImgBeansize-" + solutionImgBeans.size());
    initSolutionImgRv(solutionImgBeans);
    setScoreBeanList = new ArrayList<>();
    // Scoring rows come only from the first image: one row per entry of its getSolutionFenList,
    // each parsed as an int (a non-numeric entry throws NumberFormatException) and paired with
    // getSolutionFen as its total. For example, entries "3" and "5" give two rows scored 3 and 5
    // that share the same total.
    for (int i = 0; i < solutionImgBeans.get(0).getSolutionFenList().size(); i++) {
      StuTaskSolutionSetScoreBean setScoreBean = new StuTaskSolutionSetScoreBean();
      setScoreBean.setScore(Integer.parseInt(solutionImgBeans.get(0).getSolutionFenList().get(i)));
      setScoreBean.setTotalScore(solutionImgBeans.get(0).getSolutionFen());
      setScoreBeanList.add(setScoreBean);
    }
    initSolutionScoreRv(setScoreBeanList);
  }

  /**
   * Builds a horizontal thumbnail strip over imgList with lockImgPosition highlighted. A tap moves
   * the highlight, updates lockImgPosition and loads that image into the PhotoView. It is called
   * again after an edit, which replaces the adapter so new paths show. A null list leaves the
   * strip empty.
   */
  private void initSolutionImgRv(ArrayList<StuTaskDetailSolutionImgBean> imgList) {
    if (imgList != null) {
      answerImgRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      stuTaskSolutionAnswerImgAdapter = new StuTaskSolutionAnswerImgAdapter(imgList, this);
      stuTaskSolutionAnswerImgAdapter.setSeleted(lockImgPosition);
      answerImgRv.setAdapter(stuTaskSolutionAnswerImgAdapter);
      stuTaskSolutionAnswerImgAdapter.setOnItemClickListener(new StuTaskSolutionAnswerImgAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
          stuTaskSolutionAnswerImgAdapter.setSeleted(position);
          lockImgPosition = position;
          Glide.with(StuTaskSolutionActivity.this).load(imgList.get(position).getImgLocalPath()).error(R.drawable.loadimgerror).into(photoview);
        }
      });
    }
  }

  /**
   * Shows one vertical row per scoring item; submitBtnOrBackBtn later reads the entered scores
   * back from this adapter's list.
   */
  private void initSolutionScoreRv(List<StuTaskSolutionSetScoreBean> setScoreBeanList) {
    if (setScoreBeanList != null) {
      setScoreRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      stuTaskSolutionScoreAdapter = new StuTaskSolutionScoreAdapter(setScoreBeanList);
      setScoreRv.setAdapter(stuTaskSolutionScoreAdapter);
    }
  }

  @Override
  public void linkFailed() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hidLoading() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  /**
   * Header back and submit share one path, so both validate and return scores; the mark button
   * opens the doodle screen.
   */
  @OnClick({R.id.head_Back, R.id.mark_tv, R.id.stutasksolution_submit_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.head_Back:
      case R.id.stutasksolution_submit_tv:
        submitBtnOrBackBtn();
        break;
      case R.id.mark_tv:
        jump2DoodleActivity();
        break;
    }
  }

  /**
   * The system back key is routed the same way, so this screen cannot be left without passing the
   * score check.
   */
  @Override
  public void onBackPressedSupport() {
    submitBtnOrBackBtn();
  }

  /**
   * If any row's score is above its total, shows a toast and stays on screen. Otherwise it
   * finishes with RESULT_OK and returns the joined scores, their sum and the image list.
   */
  private void submitBtnOrBackBtn() {
    List<StuTaskSolutionSetScoreBean> setScoreBeans = stuTaskSolutionScoreAdapter.getSetScoreBeanList();
    for (int i = 0; i < setScoreBeans.size(); i++) {
      if (setScoreBeans.get(i).getScore() > setScoreBeans.get(i).getTotalScore()) {
        ToastUtil.shortShow("得分大于总分值,请重新设定");
        return;
      }
    }
    Intent intent = new Intent();
    // getSoluAnswerScore has to run before the next extra is read, because it is what fills
    // allSoluAnswerScore. With scores 3, 5 and 2 it returns "3,5,2" and adds 10 to the sum.
    intent.putExtra("soluAnswerScore", getSoluAnswerScore());
    intent.putExtra("allSoluAnswerScore", allSoluAnswerScore);
    intent.putExtra("solutionImgBeans", solutionImgBeans);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * Opens the doodle screen full screen on the image at lockImgPosition, with a starting brush
   * size of 6, and expects its result under REQ_CODE_DOODLE.
   */
  private void jump2DoodleActivity() {
    for (int i = 0; i < solutionImgBeans.size(); i++) {
      LogUtil.e(solutionImgBeans.get(i).getImgLocalPath() + "-");
    }
    DoodleParams params = new DoodleParams();
    params.mIsFullScreen = true;
    // 图片路径
    params.mImagePath = solutionImgBeans.get(lockImgPosition).getImgLocalPath();
    // 初始画笔大小
    params.mPaintUnitSize = 6;
    // 启动涂鸦页面
    DoodleActivity.startActivityForResult(this, params, REQ_CODE_DOODLE);
  }

  /**
   * On RESULT_OK with a non-empty saved path, the old image is removed from the MediaStore index
   * (matched by its DATA path) and from disk, the bean takes the new path, and both the large view
   * and the thumbnail strip are refreshed. Any other result code, or an empty path, changes
   * nothing, except that -111 shows an "error" toast.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQ_CODE_DOODLE && data != null) {
      if (resultCode == Activity.RESULT_OK) {

        String path = data.getStringExtra("key_image_path");
        // 如果图片编辑后保存在新的路径下，可以在这里删除旧的图片
        if (!TextUtils.isEmpty(path)) {
          File file = new File(solutionImgBeans.get(lockImgPosition).getImgLocalPath());
          getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{solutionImgBeans.get(lockImgPosition).getImgLocalPath()});
          file.delete();
          // The path is replaced only after both deletes, because they read the old path from this
          // same bean.
          solutionImgBeans.get(lockImgPosition).setImgLocalPath(path);
          Glide.with(this).load(solutionImgBeans.get(lockImgPosition).getImgLocalPath()).error(R.drawable.loadimgerror).into(photoview);
          initSolutionImgRv(solutionImgBeans);
        }
      } else if (resultCode == -111) {
        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Walks the score rows in order, adding each score to allSoluAnswerScore and appending it to
   * soluAnswerScore, with a comma after every item but the last. For example, rows 4 and 6 append
   * "4,6" and add 10. It returns the string field itself, so the caller gets everything appended
   * to it so far.
   */
  public String getSoluAnswerScore() {
    int scoreSize = stuTaskSolutionScoreAdapter.getSetScoreBeanList().size();
    for (int i = 0; i < scoreSize; i++) {
      allSoluAnswerScore += stuTaskSolutionScoreAdapter.getSetScoreBeanList().get(i).getScore();
      if (i + 1 == scoreSize) {
        soluAnswerScore += stuTaskSolutionScoreAdapter.getSetScoreBeanList().get(i).getScore();
      } else {
        soluAnswerScore += stuTaskSolutionScoreAdapter.getSetScoreBeanList().get(i).getScore() + ",";
      }
      Log.i("getSetScoreBeanList", stuTaskSolutionScoreAdapter.getSetScoreBeanList().get(i).getScore() + "-");
    }
    Log.i("getSetScoreBeanList", soluAnswerScore + "--");
    return soluAnswerScore;
  }
}
