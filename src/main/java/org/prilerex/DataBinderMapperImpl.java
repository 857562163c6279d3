/*
 * Turns an Android layout resource id plus an inflated root view into the matching generated
 * binding object for seven layouts. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, then the switch checks that the view's
 * tag names the same layout before building the binding. LAYOUT_ID_BY_TAG runs the other way, from
 * a root tag back to a resource id. Both tables are filled once in static initializers when the
 * class loads and are only read afterwards. Layouts outside these tables are left to the two
 * mappers listed by collectDependencies.
 */
package org.prilerex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ClassItemBinding;
import app.ui.binding.FragmentContainerBindingImpl;
import app.ui.binding.MyDetailsBindingImpl;
import app.ui.binding.ProfileBindingImpl;
import app.ui.binding.SavedFileItemBinding;
import app.ui.binding.SearchBarBindingImpl;
import app.ui.binding.WelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, so 0 has to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_ACTIVITYPROFILE = 2;

  private static final int LAYOUT_COMPONENTDISCOVERHEADER = 3;

  private static final int LAYOUT_COMPONENTHEADERPROFILE = 4;

  private static final int LAYOUT_FRAGMENTLOGIN = 5;

  private static final int LAYOUT_ITEMCLASS = 6;

  private static final int LAYOUT_ITEMSAVEDFILE = 7;

  /**
   * Sized for exactly the seven layouts registered in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.prilerex.R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.prilerex.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.prilerex.R.layout.component_discover_header, LAYOUT_COMPONENTDISCOVERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.prilerex.R.layout.component_header_profile, LAYOUT_COMPONENTHEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.prilerex.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.prilerex.R.layout.item_class, LAYOUT_ITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.prilerex.R.layout.item_saved_file, LAYOUT_ITEMSAVEDFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of item_class maps to 6 (LAYOUT_ITEMCLASS), and the view's tag
    // must then equal "layout/item_class_0" to get a ClassItemBinding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the resource id is not in the table, which skips straight to returning
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag is the only check that the view was inflated from the layout being asked for,
      // so a view without one is rejected outright instead of being bound blindly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          // A tag that is present but names another layout, or another variant, is an error rather
          // than a null result, and the message carries the tag that was received.
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDISCOVERHEADER: {
          if ("layout/component_discover_header_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_discover_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHEADERPROFILE: {
          if ("layout/component_header_profile_0".equals(tag)) {
            return new MyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new WelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASS: {
          if ("layout/item_class_0".equals(tag)) {
            return new ClassItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDFILE: {
          if ("layout/item_saved_file_0".equals(tag)) {
            return new SavedFileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_file is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any resource id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The root tag of each layout above, as DataBindingUtil.bind reads it from a view not yet bound.
   */
  private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(7);

  static {
    LAYOUT_ID_BY_TAG.put("layout/activity_on_boarding_0", org.prilerex.R.layout.activity_on_boarding);
    LAYOUT_ID_BY_TAG.put("layout/activity_profile_0", org.prilerex.R.layout.activity_profile);
    LAYOUT_ID_BY_TAG.put("layout/component_discover_header_0", org.prilerex.R.layout.component_discover_header);
    LAYOUT_ID_BY_TAG.put("layout/component_header_profile_0", org.prilerex.R.layout.component_header_profile);
    LAYOUT_ID_BY_TAG.put("layout/fragment_login_0", org.prilerex.R.layout.fragment_login);
    LAYOUT_ID_BY_TAG.put("layout/item_class_0", org.prilerex.R.layout.item_class);
    LAYOUT_ID_BY_TAG.put("layout/item_saved_file_0", org.prilerex.R.layout.item_saved_file);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in the map, gives 0; for example, "layout/fragment_login_0" gives
    // R.layout.fragment_login.
    Integer layoutId = tag == null ? null : LAYOUT_ID_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables: the only binding resource id is 0, "_all".
    return localId == 0 ? "_all" : null;
  }

  /**
   * Builds a new list on every call, holding the base adapters mapper and the org.talvalor.learn
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.talvalor.learn.DataBinderMapperImpl());
    return result;
  }
}
