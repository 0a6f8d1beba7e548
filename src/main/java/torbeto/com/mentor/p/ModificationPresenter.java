/*
 * updateStuUpload flattens the edited fields into one string map together with the token and the
 * resource id. It sends the map through fetchUpdate and gives the raw reply to the view. A network
 * error shows the generic net-error toast.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.ModificationConstract;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Saves the edited description of one resource on the resource server (resource/mrs_rmi/update).
 */
public class ModificationPresenter extends RxPresenter<ModificationConstract.Ui> implements ModificationConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ModificationPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    /**
     * corretion is the edited fields as a JSON object; each goes to the server as a query field
     * beside the resource's id.
     */
    @Override
    public void updateStuUpload(String id, String corretion) {
        // Token and id go into the map first, so a key named "token" or "id" in corretion replaces
        // them, because HashMap.put overwrites an existing key.
        Map<String, String> options = new HashMap<>();
        options.put("token", Constants.token);
        options.put("id", id);
        try {
            JSONObject js = new JSONObject(corretion);
            for (Iterator<String> keys = js.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns every value into a string, so {"name":"A","size":3} gives name=A
                // and size=3.
                options.put(key, js.optString(key));
            }
        } catch (JSONException e) {
            // If corretion is not valid JSON, the JSONObject constructor throws before any key is
            // added. The request is still sent, with only token and id.
            e.printStackTrace();
        }
        Subscription subscribe = mRetrofitHelper.fetchUpdate(options)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========修改资源========" + s);
                        mView.uploadResourcesSuccess(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.netError();
                    }
                });
        addSubscrebe(subscribe);
    }
}
