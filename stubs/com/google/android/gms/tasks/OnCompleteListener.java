// Stand-in for Google Play services Tasks (not served by any registry here): listener for a Task's completion.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
