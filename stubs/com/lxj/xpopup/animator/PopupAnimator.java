// Stand-in for XPopup's PopupAnimator: the type popups return from getPopupAnimator (null = no animation).
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
