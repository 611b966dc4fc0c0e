/*
 * Holds the typed result of the ShortDealer fragment on Dealer: scalar dealer fields, an optional
 * location object and an optional list of phones. Mapper reads a dealer field by field in
 * $responseFields order, passing location to Location.Mapper and each list item to Phone.Mapper,
 * and marshaller() walks the same indices to write the object back. Location selects only
 * __typename and carries a Fragments holder whose LocationFragment is read from, and written to,
 * the same object as that __typename. The index positions in each $responseFields table are the
 * shared contract between reading and writing.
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
import java.util.List;

public class ShortDealer implements GraphqlFragment {
  /**
   * The text spreads LocationFragment inside location, so that fragment's definition must be sent
   * in the same GraphQL document for the query to be valid.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ShortDealer on Dealer {\n"
    + "  __typename\n"
    + "  id\n"
    + "  title\n"
    + "  full_address\n"
    + "  url\n"
    + "  main_email\n"
    + "  work_time_from\n"
    + "  work_time_to\n"
    + "  full_time_work\n"
    + "  location {\n"
    + "    __typename\n"
    + "    ...LocationFragment\n"
    + "  }\n"
    + "  phones {\n"
    + "    __typename\n"
    + "    phone_number\n"
    + "  }\n"
    + "}";

  /**
   * Only __typename is declared non-null (the false argument), and every other field may be absent
   * or null. Indices 9 and 10 are the nested location object and the phones list. The marshaller
   * and Mapper use these same positions, so any change to order or count must be made in all three
   * places.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("full_address", "full_address", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("main_email", "main_email", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("work_time_from", "work_time_from", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("work_time_to", "work_time_to", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("full_time_work", "full_time_work", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("phones", "phones", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String title;

  final String full_address;

  final String url;

  final String main_email;

  final String work_time_from;

  final String work_time_to;

  final String full_time_work;

  final Location location;

  /**
   * This is null when the response has no phones value, and otherwise each element was built by
   * Phone.Mapper.
   */
  final List<Phone> phones;

  public ShortDealer(String __typename, Integer id, String title, String full_address, String url, String main_email, String work_time_from, String work_time_to, String full_time_work, Location location, List<Phone> phones) {
    // Fails at once with the given message if __typename is null. All other arguments are stored
    // as given, null included, and the phones list is kept by reference.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.full_address = full_address;
    this.url = url;
    this.main_email = main_email;
    this.work_time_from = work_time_from;
    this.work_time_to = work_time_to;
    this.full_time_work = full_time_work;
    this.location = location;
    this.phones = phones;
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

  public String full_address() {
    return this.full_address;
  }

  public String url() {
    return this.url;
  }

  public String main_email() {
    return this.main_email;
  }

  public String work_time_from() {
    return this.work_time_from;
  }

  public String work_time_to() {
    return this.work_time_to;
  }

  public String full_time_work() {
    return this.full_time_work;
  }

  public Location location() {
    return this.location;
  }

  public List<Phone> phones() {
    return this.phones;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], full_address);
        writer.writeString($responseFields[4], url);
        writer.writeString($responseFields[5], main_email);
        writer.writeString($responseFields[6], work_time_from);
        writer.writeString($responseFields[7], work_time_to);
        writer.writeString($responseFields[8], full_time_work);
        // A null location is written as a null object, and otherwise Location's own marshaller
        // writes its __typename and spread fragment.
        writer.writeObject($responseFields[9], location != null ? location.marshaller() : null);
        // The items arrive as a raw List, so each one is cast back to Phone before its own
        // marshaller writes it as one list element, in list order.
        writer.writeList($responseFields[10], phones, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Phone) item).marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Builds a ShortDealer from one response object, reading indices 0 to 10 in the same order the
   * marshaller writes them.
   */
  public static final class Mapper implements ResponseFieldMapper<ShortDealer> {
    /**
     * Child mappers are created once per Mapper and reused for every location and phone it reads,
     * and they keep no per-call state.
     */
    final Location.Mapper locationFieldMapper = new Location.Mapper();

    final Phone.Mapper phoneFieldMapper = new Phone.Mapper();

    @Override
    public ShortDealer map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String full_address = reader.readString($responseFields[3]);
      final String url = reader.readString($responseFields[4]);
      final String main_email = reader.readString($responseFields[5]);
      final String work_time_from = reader.readString($responseFields[6]);
      final String work_time_to = reader.readString($responseFields[7]);
      final String full_time_work = reader.readString($responseFields[8]);
      // readObject hands the nested location object's reader to this callback, which only forwards
      // it to locationFieldMapper.
      final Location location = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Location>() {
        @Override
        public Location read(ResponseReader reader) {
          return locationFieldMapper.map(reader);
        }
      });
      // Each list element is read as an object and mapped with phoneFieldMapper, so the result
      // keeps the response's element order.
      final List<Phone> phones = reader.readList($responseFields[10], new ResponseReader.ListReader<Phone>() {
        @Override
        public Phone read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Phone>() {
            @Override
            public Phone read(ResponseReader reader) {
              return phoneFieldMapper.map(reader);
            }
          });
        }
      });
      // The constructor checks __typename, so a missing value surfaces here as a failure of the
      // whole mapping.
      return new ShortDealer(__typename, id, title, full_address, url, main_email, work_time_from, work_time_to, full_time_work, location, phones);
    }
  }
  /**
   * Nested location object whose only selected field is __typename, with all other data coming
   * through the LocationFragment spread held in fragments.
   */
  public static class Location {
    /**
     * This table belongs to Location and hides the outer one, so index 0 here is the location's
     * __typename, not the dealer's.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    /**
     * Both arguments are required, so a Location never exists without its LocationFragment.
     */
    public Location(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // The fragment's marshaller writes into the same writer, so its fields land in the
          // location object next to __typename and not in a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Groups the fragments spread into location, of which there is one, LocationFragment.
     */
    public static class Fragments {
      final LocationFragment locationFragment;

      public Fragments(LocationFragment locationFragment) {
        this.locationFragment = Utils.checkNotNull(locationFragment, "locationFragment == null");
      }

      public LocationFragment locationFragment() {
        return this.locationFragment;
      }

      /**
       * Delegates to writeFragment with LocationFragment's marshaller, so the fragment's fields
       * merge into the enclosing object.
       */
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
         * This is a fragment field keyed on __typename with an empty condition list, and it is the
         * handle readFragment needs to read LocationFragment from the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LocationFragment.Mapper locationFragmentFieldMapper = new LocationFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final LocationFragment locationFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LocationFragment>() {
            @Override
            public LocationFragment read(ResponseReader reader) {
              return locationFragmentFieldMapper.map(reader);
            }
          });
          // The result goes through the Fragments constructor, which rejects a null
          // locationFragment.
          return new Fragments(locationFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      /**
       * Made once per Mapper and reused across calls, like the child mappers in
       * ShortDealer.Mapper.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader, not a nested one, because the fragment's fields sit on the
        // location object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Location(__typename, fragments);
      }
    }
  }

  /**
   * One element of the phones list, holding __typename and an optional phone_number string.
   */
  public static class Phone {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phone_number", "phone_number", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String phone_number;

    /**
     * phone_number may be null, and only __typename is required.
     */
    public Phone(String __typename, String phone_number) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.phone_number = phone_number;
    }

    public String __typename() {
      return this.__typename;
    }

    public String phone_number() {
      return this.phone_number;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], phone_number);
        }
      };
    }

    /**
     * Reads index 0 then index 1 of Phone's own table, the same order its marshaller writes.
     */
    public static final class Mapper implements ResponseFieldMapper<Phone> {
      @Override
      public Phone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String phone_number = reader.readString($responseFields[1]);
        return new Phone(__typename, phone_number);
      }
    }
  }
}
