// Stand-in for androidx InputContentInfoCompat, whose impl androidx.core keeps private: it holds its impl.
package inputcontent;

public class InputContentInfoCompat {
    public InputContentImpl impl;
}
