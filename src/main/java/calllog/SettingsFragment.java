/*
 * Builds the settings screen from the settings XML resource.
 */
package calllog;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.calrelio.indian.application.voice_caller_dialer.R;

// The settings SettingsActivity shows: the default number Speech to Text prefills, in the "preferences" file.
public class SettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the resource is added, since preferences read their stored values from the
        // manager's file as they attach.
        getPreferenceManager().setSharedPreferencesName("preferences");
        addPreferencesFromResource(R.xml.settings);
    }
}
