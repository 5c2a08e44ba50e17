package app.consent;

import android.content.Context;

import collections.Lists;

import com.sogpt.pixvpn.R;

import java.util.ArrayList;
import java.util.Locale;

import strings.StringDecryptor;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class LanguageNames {
    /**
     * The default value comes first and stands for following the system language rather than a
     * fixed locale.
     */
    public static final ArrayList<String> supportedLanguages = Lists.arrayListOf(new String[]{StringDecryptor.decrypt(5912029530552232538L), "en", "ar", "fr", "de", "fa", "ru", "tk", "zh", "tr", "lt"});

    /**
     * Null, blank or the default value returns the localized default label. Any other code is
     * named in its own language, for example "fr" gives "français".
     */
    public static String getLanguageName(Context context, String str) {
        if (str == null || StringsKt.isBlank(str) || str.equals(StringDecryptor.decrypt(5912029530552232538L))) {
            String string = context.getString(R.string.default_mode);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        Locale object = new Locale(str);
        String displayLanguage = object.getDisplayLanguage(object);
        Intrinsics.checkNotNullExpressionValue(displayLanguage, "with(...)");
        return displayLanguage;
    }
}
