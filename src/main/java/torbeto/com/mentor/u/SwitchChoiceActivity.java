/*
 * Loads the teacher's classes, terms, courses and indicators in one request keyed by the stored
 * uid, and fills one spinner for each list. When OK is pressed, it returns the four current
 * selections to the caller. The classes and indicators arrays are kept so that choose() can read
 * extra fields (grade, id, area) at the selected positions. Terms and courses are plain strings
 * read straight from their spinners. Until a well-formed reply has been parsed, OK does nothing.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.CheckEvaluationPresenter;
import torbeto.com.mentor.p.constract.CheckEvaluationConstract;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * Picks the class (with its grade), term, subject and indicator (with its area) whose evaluation
 * results CheckEvaluationActivity shows; the choice goes back as result code 0 with index_* extras.
 */
public class SwitchChoiceActivity extends BaseActivity<CheckEvaluationPresenter> implements CheckEvaluationConstract.Ui {

    private Spinner classSp, termSp, courseSp, zhibiaoSp;
    /**
     * Kept from the reply so that each spinner position maps back to the JSON object at the same
     * index; both are null until a reply parses.
     */
    private JSONArray classes, indicators;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_switch_choice;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.head_title_TextView)).setText(R.string.switchchoice_title);
        classSp = (Spinner) findViewById(R.id.switchchoice_class);
        termSp = (Spinner) findViewById(R.id.switchchoice_term);
        courseSp = (Spinner) findViewById(R.id.switchchoice_course);
        zhibiaoSp = (Spinner) findViewById(R.id.switchchoice_zhibiao);
        findViewById(R.id.head_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.switchchoice_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose();
            }
        });
        // The only request this screen makes; its reply must hold body.content with classes,
        // indicators, terms and courses arrays, as parsed in showResultString2.
        mPresenter.link2("zhpj_findChoose", ClassRecordActivity.json("teaId", (String) SPUtils.get(this, "uid", "")));
    }

    private void choose() {
        // Both arrays are null before a reply arrives, so OK is ignored rather than returning an
        // empty choice.
        if (classes == null || indicators == null) {
            return;
        }
        // optJSONObject returns null for an out-of-range index, e.g. -1 from
        // getSelectedItemPosition on an empty spinner, and the next check turns that into a silent
        // return.
        JSONObject c = classes.optJSONObject(classSp.getSelectedItemPosition());
        JSONObject z = indicators.optJSONObject(zhibiaoSp.getSelectedItemPosition());
        if (c == null || z == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("index_classname", c.optString("class_name"));
        data.putExtra("index_grade", c.optString("grade_name"));
        data.putExtra("index_class", c.optString("class_id"));
        // Terms and courses are plain strings, so the selected item itself is the value; an empty
        // spinner would give the text "null".
        data.putExtra("index_term", String.valueOf(termSp.getSelectedItem()));
        data.putExtra("index_subject", String.valueOf(courseSp.getSelectedItem()));
        data.putExtra("index_zhibiao", z.optString("name"));
        data.putExtra("index_area", z.optString("area"));
        // 0 is the value of Activity.RESULT_CANCELED, the same code the back button yields, so the
        // caller can tell a real choice apart only by the non-null data Intent.
        setResult(0, data);
        finish();
    }

    /**
     * Builds labels in array order so spinner positions line up with array indexes; with a null
     * key each element is taken as a string, otherwise the named field of each element object is
     * shown.
     */
    private void fill(Spinner spinner, JSONArray items, String key) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            names.add(key == null ? items.optString(i) : items.optJSONObject(i).optString(key));
        }
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void showResultString2(String result) {
        try {
            // Any missing key or wrong type throws JSONException and is reported through linkFail;
            // spinners filled before the throw keep their new items.
            JSONObject content = new JSONObject(result).getJSONObject("body").getJSONObject("content");
            classes = content.getJSONArray("classes");
            indicators = content.getJSONArray("indicators");
            fill(classSp, classes, "class_name");
            fill(termSp, content.getJSONArray("terms"), null);
            fill(courseSp, content.getJSONArray("courses"), null);
            fill(zhibiaoSp, indicators, "name");
        } catch (JSONException e) {
            linkFail();
        }
    }

    @Override
    public void linkFail() {
        ToastUtil.shortShow("网络无响应");
    }

    @Override
    public void showResultString1(String result) {
    }

    @Override
    public void showResultString3(String result) {
    }

    @Override
    public void showResultString4(String result) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }

}
