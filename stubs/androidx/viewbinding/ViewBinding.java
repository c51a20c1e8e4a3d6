/* Stand-in for androidx.viewbinding (not served by the registry): the base of the generated binding classes. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
