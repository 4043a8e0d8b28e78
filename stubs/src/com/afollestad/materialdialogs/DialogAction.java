// Stand-in for material-dialogs 0.9's DialogAction (the served 0.9 AAR is built on the old
// support library): the button a SingleButtonCallback was called for.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
