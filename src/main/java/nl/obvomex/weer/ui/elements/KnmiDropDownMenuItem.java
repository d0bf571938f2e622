/*
 * A drop-down entry supplies an int icon resource and title resource.
 */
package nl.obvomex.weer.ui.elements;

public interface KnmiDropDownMenuItem {
    int getIconRes();

    int getTitleRes();
}
