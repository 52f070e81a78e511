// Replacement for DialogX's IOSStyle (com.kongzue.dialogx.style:DialogXIOSStyle, not served on Maven
// Central): uses the layouts of the core library's MaterialStyle.
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {

    public static IOSStyle style() {
        return new IOSStyle();
    }
}
