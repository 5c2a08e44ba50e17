package base;

/** A screen MainActivity shows: title resource and screen name (also its fragment tag). */
public interface TitledFragment {
    int getTitleRes();

    String getScreenName();
}
