// Adapter: minified activity-result contract by kind (2 RequestPermission, 3 StartActivityForResult,
// 4 StartIntentSenderForResult), handing on to androidx.activity.result.contract.ActivityResultContracts.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class a0_2 extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract contract;

    public a0_2(int kind) {
        contract = kind == 2 ? new ActivityResultContracts.RequestPermission()
                : kind == 3 ? new ActivityResultContracts.StartActivityForResult()
                : new ActivityResultContracts.StartIntentSenderForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
