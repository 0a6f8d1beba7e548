/*
 * Builds a centered confirmation popup from the popupwindow_tan layout. Cancel only closes it.
 * Save writes a true "suretoreset" flag through SPUtils, closes the popup and starts
 * ResetEvaluateActivity. The constructor wires both buttons and configures the window once, and
 * showPopupWindow toggles the popup between shown and dismissed.
 */
package torbeto.com.mentor.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import torbeto.com.mentor.R;
import torbeto.com.mentor.u.ResetEvaluateActivity;
import torbeto.com.mentor.utils.SPUtils;

public class TanChuangPopwindow extends PopupWindow  {

    SharedPreferences sPreferences;

    private TextView tv_cancel;
    private TextView tv_save;

    private Context context2;
    private View conentView;
    private String gradeString;
    private String subjectString;
    private int button_id;

    /**
     * The Activity serves both as the source of the inflater service and as the context later used
     * for startActivity; the type id, grade and subject arguments are kept in fields.
     */
    public TanChuangPopwindow(final Activity context, int radiobuton_id,String grade,String subject ) {
        this.context2 = context;
        this.button_id=radiobuton_id;
        this.gradeString=grade;
        this.subjectString=subject;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popupwindow_tan,null);

        tv_cancel = (TextView) conentView.findViewById(R.id.popupwindow_tan_tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        tv_save = (TextView) conentView.findViewById(R.id.popupwindow_tan_tv_save);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存重置标志位
                SPUtils.put(context2,"suretoreset",true);
                dismiss();

                //跳转到重置测评界面
                Intent intent = new Intent(context2, ResetEvaluateActivity.class);
                context2.startActivity(intent);
            }

        });



        // 设置弹窗的View
        this.setContentView(conentView);
        // 设置弹窗的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹窗的宽
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹窗可点击
        this.setFocusable(true);
        // Being focusable and outside-touchable lets a tap outside or the back key dismiss the
        // popup; PopupWindow relies on the non-null background set below for outside taps to
        // dismiss.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // 设置弹窗动画效果
        this.setAnimationStyle(R.style.AnimationPreview);


    }

    public void showPopupWindow(View parent) {
        // Acts as a toggle: a second call while the popup is visible dismisses it instead of
        // showing it again.
        if (!this.isShowing()) {
           this.showAtLocation(parent,Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
