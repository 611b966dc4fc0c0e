/*
 * Carries the settings for a queued push as an Apollo input object: status, date, city and group
 * ID lists, a destination ID and a destination type. builder() starts with status 1, a fixed
 * preset date and destination type 1, while the lists and destination ID start absent. The
 * marshaller writes each optional field only when its Input is defined, writes lists item by item,
 * and always writes destinationType. Equality and the cached hash cover all six fields.
 */
package ru.melrelix.android.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InputPushesQueue implements InputType {
  private final Input<Integer> status;

  private final Input<String> date;

  private final Input<List<Integer>> cities;

  private final Input<List<Integer>> group_ids;

  private final Input<Integer> destinationId;

  /**
   * A plain int with no Input wrapper, so it can never be absent or null and is written on every
   * marshal.
   */
  private final int destinationType;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  InputPushesQueue(
      Input<Integer> status,
      Input<String> date,
      Input<List<Integer>> cities,
      Input<List<Integer>> group_ids,
      Input<Integer> destinationId,
      int destinationType) {
    this.status = status;
    this.date = date;
    this.cities = cities;
    this.group_ids = group_ids;
    this.destinationId = destinationId;
    this.destinationType = destinationType;
  }

  public Integer status() {
    return this.status.value;
  }

  /**
   *  Дата в формате ДД-ММ-ГГГГ Ч:М
   */
  public String date() {
    return this.date.value;
  }

  /**
   * Returns null both when cities is absent and when it was set to null.
   */
  public List<Integer> cities() {
    return this.cities.value;
  }

  public List<Integer> group_ids() {
    return this.group_ids.value;
  }

  public Integer destinationId() {
    return this.destinationId.value;
  }

  public int destinationType() {
    return this.destinationType;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (status.defined) {
          writer.writeInt("status", status.value);
        }
        if (date.defined) {
          writer.writeString("date", date.value);
        }
        if (cities.defined) {
          // A defined list whose value is null is passed as a null ListWriter, so the loop below
          // never iterates over null.
          writer.writeList("cities", cities.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Emits each ID as an int item, in the list's iteration order.
              for (Integer __item : cities.value) {
                listItemWriter.writeInt(__item);
              }
            }
          } : null);
        }
        if (group_ids.defined) {
          writer.writeList("group_ids", group_ids.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer __item : group_ids.value) {
                listItemWriter.writeInt(__item);
              }
            }
          } : null);
        }
        if (destinationId.defined) {
          writer.writeInt("destinationId", destinationId.value);
        }
        // Written unconditionally, with the builder's default of 1 when destinationType(int) was
        // never called.
        writer.writeInt("destinationType", destinationType);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= cities.hashCode();
      h *= 1000003;
      h ^= group_ids.hashCode();
      h *= 1000003;
      h ^= destinationId.hashCode();
      h *= 1000003;
      // The int is XORed in directly, as it has no wrapper whose hashCode could be used.
      h ^= destinationType;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InputPushesQueue) {
      InputPushesQueue that = (InputPushesQueue) o;
      return this.status.equals(that.status)
          && this.date.equals(that.date)
          && this.cities.equals(that.cities)
          && this.group_ids.equals(that.group_ids)
          && this.destinationId.equals(that.destinationId)
          && this.destinationType == that.destinationType;
    }
    return false;
  }

  public static final class Builder {
    /**
     * Status starts defined as 1, so it is sent even if status() is never called;
     * statusInput(Input.absent()) is the way to omit it.
     */
    private Input<Integer> status = Input.fromNullable(1);

    /**
     * The date starts defined with a fixed preset string, so every queue built without date() is
     * marshalled with that same date.
     */
    private Input<String> date = Input.fromNullable("05-06-2020 14:10");

    private Input<List<Integer>> cities = Input.absent();

    private Input<List<Integer>> group_ids = Input.absent();

    private Input<Integer> destinationId = Input.absent();

    /**
     * Defaults to 1; unlike the other fields it has no Input form and cannot be cleared.
     */
    private int destinationType = 1;

    Builder() {
    }

    public Builder status(@Nullable Integer status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public Builder date(@Nullable String date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    /**
     * Passing null makes cities defined with a null value, which the marshaller writes as a null
     * list rather than omitting.
     */
    public Builder cities(@Nullable List<Integer> cities) {
      this.cities = Input.fromNullable(cities);
      return this;
    }

    public Builder group_ids(@Nullable List<Integer> group_ids) {
      this.group_ids = Input.fromNullable(group_ids);
      return this;
    }

    public Builder destinationId(@Nullable Integer destinationId) {
      this.destinationId = Input.fromNullable(destinationId);
      return this;
    }

    public Builder destinationType(int destinationType) {
      this.destinationType = destinationType;
      return this;
    }

    /**
     * Takes the Input wrapper directly, letting a caller mark status absent; a null wrapper is
     * rejected with the given message.
     */
    public Builder statusInput(@NotNull Input<Integer> status) {
      this.status = Utils.checkNotNull(status, "status == null");
      return this;
    }

    public Builder dateInput(@NotNull Input<String> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    public Builder citiesInput(@NotNull Input<List<Integer>> cities) {
      this.cities = Utils.checkNotNull(cities, "cities == null");
      return this;
    }

    public Builder group_idsInput(@NotNull Input<List<Integer>> group_ids) {
      this.group_ids = Utils.checkNotNull(group_ids, "group_ids == null");
      return this;
    }

    public Builder destinationIdInput(@NotNull Input<Integer> destinationId) {
      this.destinationId = Utils.checkNotNull(destinationId, "destinationId == null");
      return this;
    }

    /**
     * Each call creates a new instance from the builder's current fields; later setter calls
     * reassign builder fields and leave earlier instances untouched.
     */
    public InputPushesQueue build() {
      return new InputPushesQueue(status, date, cities, group_ids, destinationId, destinationType);
    }
  }
}
