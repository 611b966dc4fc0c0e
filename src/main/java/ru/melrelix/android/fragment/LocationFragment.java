/*
 * Maps a location object holding two optional coordinates, latitude and longitude, carried as
 * doubles. LocationFragment.Mapper reads __typename and then both coordinates by index in
 * $responseFields, and builds the object. marshaller writes the same three fields back in that
 * order.
 */
package ru.melrelix.android.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class LocationFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment LocationFragment on Location {\n"
    + "  __typename\n"
    + "  latitude\n"
    + "  longitude\n"
    + "}";

  /**
   * 0 is __typename (required), 1 is latitude and 2 is longitude. Both coordinates use forDouble,
   * so they are read and written as floating-point numbers.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("latitude", "latitude", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("longitude", "longitude", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Double latitude;

  final Double longitude;

  /**
   * The coordinates are boxed Doubles and may be null; only __typename is checked.
   */
  public LocationFragment(String __typename, Double latitude, Double longitude) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public String __typename() {
    return this.__typename;
  }

  public Double latitude() {
    return this.latitude;
  }

  public Double longitude() {
    return this.longitude;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeDouble($responseFields[1], latitude);
        writer.writeDouble($responseFields[2], longitude);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<LocationFragment> {
    @Override
    public LocationFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Example: latitude 10.5 and longitude -20.25 in the response give latitude() == 10.5 and
      // longitude() == -20.25. A null coordinate stays null.
      final Double latitude = reader.readDouble($responseFields[1]);
      final Double longitude = reader.readDouble($responseFields[2]);
      return new LocationFragment(__typename, latitude, longitude);
    }
  }
}
