/*
 * Builds the two navigation actions that leave the subcategories screen: one carrying a category
 * and a nullable location, and one carrying only a category. Each action keeps its arguments in a
 * map keyed by argument name. The map is filled by a private constructor that is reached only
 * through the static factory methods, and chained setters can change it afterwards. When
 * getArguments is called, the map is copied into a Bundle under the same keys, and getActivityId
 * returns the action resource id. equals and hashCode use the argument values plus the action id,
 * so two actions built with equal arguments compare as equal.
 */
package es.pelvovio.ieca.sepim.ui.categories;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.model.Category;

import java.io.Serializable;
import java.util.HashMap;

public class SubCategoriesFragmentDirections {
  /**
   * No instances are made, since every member is static.
   */
  private SubCategoriesFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationSubcategoriesToNavigationPlaces actionNavigationSubcategoriesToNavigationPlaces(
      @NonNull Category category, Location location) {
    return new ActionNavigationSubcategoriesToNavigationPlaces(category, location);
  }

  @NonNull
  public static ActionNavigationSubcategoriesSelf actionNavigationSubcategoriesSelf(
      @NonNull Category category) {
    return new ActionNavigationSubcategoriesSelf(category);
  }

  public static class ActionNavigationSubcategoriesToNavigationPlaces implements NavDirections {
    /**
     * Holds the keys "category" and "location", and each getter casts its value back.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationSubcategoriesToNavigationPlaces(@NonNull Category category, Location location) {
      // @NonNull is only an annotation, so this check makes a null category fail when the action
      // is built rather than later.
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      // The location key is stored even when the value is null, so getArguments writes a null
      // location entry into the Bundle.
      this.arguments.put("location", location);
    }

    @NonNull
    public ActionNavigationSubcategoriesToNavigationPlaces setCategory(@NonNull Category category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      return this;
    }

    @NonNull
    public ActionNavigationSubcategoriesToNavigationPlaces setLocation(Location location) {
      // Null is accepted here, unlike setCategory.
      this.arguments.put("location", location);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("category")) {
        Category category = (Category) arguments.get("category");
        // The test looks at the declared class, not the instance. A null value always goes through
        // putParcelable and is stored as a null entry.
        if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
          __result.putParcelable("category", Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
          __result.putSerializable("category", Serializable.class.cast(category));
        } else {
          // An unsupported argument type fails only when the Bundle is built, not when the action
          // is created.
          throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("location")) {
        Location location = (Location) arguments.get("location");
        // android.location.Location implements Parcelable, so a location is always stored with
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(Location.class) || location == null) {
          __result.putParcelable("location", Parcelable.class.cast(location));
        } else if (Serializable.class.isAssignableFrom(Location.class)) {
          __result.putSerializable("location", Serializable.class.cast(location));
        } else {
          throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public Category getCategory() {
      // This is never null, because both the constructor and setCategory reject null.
      return (Category) arguments.get("category");
    }

    public Location getLocation() {
      return (Location) arguments.get("location");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationSubcategoriesToNavigationPlaces that = (ActionNavigationSubcategoriesToNavigationPlaces) object;
      // Key presence is checked apart from the value, so an action that lacks a key differs from
      // one that holds null under it.
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
        return false;
      }
      if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unrolled, the result is 29791 + 961·category + 31·location + actionId. With both arguments
      // null, it is 29791 + actionId.
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationSubcategoriesToNavigationPlaces(actionId=" + getActionId() + "){"
          + "category=" + getCategory()
          + ", location=" + getLocation()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is what navigation uses to pick the route, and equals compares it too.
      return R.id.action_navigation_subcategories_to_navigation_places;
    }
  }

  public static class ActionNavigationSubcategoriesSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same null guard as the other action; category is the only argument here.
     */
    private ActionNavigationSubcategoriesSelf(@NonNull Category category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
    }

    @NonNull
    public ActionNavigationSubcategoriesSelf setCategory(@NonNull Category category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("category")) {
        Category category = (Category) arguments.get("category");
        if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
          __result.putParcelable("category", Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
          __result.putSerializable("category", Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public Category getCategory() {
      return (Category) arguments.get("category");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationSubcategoriesSelf that = (ActionNavigationSubcategoriesSelf) object;
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unrolled, the result is 961 + 31·category + actionId, so a null category gives 961 +
      // actionId.
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationSubcategoriesSelf(actionId=" + getActionId() + "){"
          + "category=" + getCategory()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_subcategories_self;
    }
  }
}
