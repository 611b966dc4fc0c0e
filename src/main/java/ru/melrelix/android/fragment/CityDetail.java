/*
 * Models a city with an id, a title and an optional location, whose contents come from the shared
 * LocationFragment rather than being listed here. Reading goes from CityDetail.Mapper to
 * Location.Mapper for the location object. Location.Mapper reads __typename and hands the same
 * reader to Fragments.Mapper, which builds the LocationFragment. Writing reverses this: the outer
 * marshaller writes the scalar fields, then the location's marshaller writes its __typename
 * followed by the fragment's fields into the same object.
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

public class CityDetail implements GraphqlFragment {
  /**
   * The text spreads ...LocationFragment by name, so a GraphQL document using this fragment is
   * only valid if it also carries the LocationFragment definition.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CityDetail on City {\n"
    + "  __typename\n"
    + "  id\n"
    + "  title\n"
    + "  location {\n"
    + "    __typename\n"
    + "    ...LocationFragment\n"
    + "  }\n"
    + "}";

  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String title;

  final Location location;

  public CityDetail(String __typename, Integer id, String title, Location location) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.location = location;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public Location location() {
    return this.location;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        // A null location is written as a null object rather than calling marshaller() on it.
        writer.writeObject($responseFields[3], location != null ? location.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<CityDetail> {
    /**
     * Created once per Mapper and reused for every city this mapper reads.
     */
    final Location.Mapper locationFieldMapper = new Location.Mapper();

    @Override
    public CityDetail map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      // readObject passes the callback a reader positioned on the nested location object, so
      // Location.Mapper sees that object's fields, not the city's.
      final Location location = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Location>() {
        @Override
        public Location read(ResponseReader reader) {
          return locationFieldMapper.map(reader);
        }
      });
      return new CityDetail(__typename, id, title, location);
    }
  }
  /**
   * Wraps the location selection: its own field list holds only __typename, and all other location
   * data lives in the LocationFragment reached through fragments().
   */
  public static class Location {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Location(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Unlike the city's fields, fragments must be present, so a Location cannot be built without
      // its LocationFragment data.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into the same writer rather than into a nested object, so its
          // fields sit alongside __typename inside location.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final LocationFragment locationFragment;

      public Fragments(LocationFragment locationFragment) {
        // The constructor rejects null, so once an instance is built, locationFragment() always
        // returns a value.
        this.locationFragment = Utils.checkNotNull(locationFragment, "locationFragment == null");
      }

      public LocationFragment locationFragment() {
        return this.locationFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (locationFragment != null) {
              writer.writeFragment(locationFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The forFragment entry is keyed on __typename, tying fragment reading to the object's
         * type name rather than to a separate response key.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LocationFragment.Mapper locationFragmentFieldMapper = new LocationFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment works on the enclosing location object's reader, so
          // LocationFragment.Mapper sees the location's own fields. A null result makes the
          // constructor below throw.
          final LocationFragment locationFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LocationFragment>() {
            @Override
            public LocationFragment read(ResponseReader reader) {
              return locationFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(locationFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader goes to Fragments.Mapper without descending, because the fragment's
        // fields belong to this location object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Location(__typename, fragments);
      }
    }
  }
}
