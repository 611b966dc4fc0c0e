/*
 * Holds the typed result of a GraphQL fragment on CarVersion and converts it both ways through
 * Apollo's reader and writer interfaces. Mapper reads six fields in the order of $responseFields
 * and hands the nested engine object and each specifications item to the Engine and Specification
 * mappers. Those mappers read __typename, then pass the same reader to a Fragments mapper that
 * builds a CarEntityFeatureFragment from the same object. marshaller() walks the same tree the
 * other way, so the reading code and the writing code must agree on the descriptor indexes.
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

public class CarVersionFragment implements GraphqlFragment {
  /**
   * Both engine and specifications only spread CarEntityFeatureFragment, which is why Engine and
   * Specification carry nothing but __typename and a Fragments wrapper.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CarVersionFragment on CarVersion {\n"
    + "  __typename\n"
    + "  id\n"
    + "  title\n"
    + "  year\n"
    + "  engine {\n"
    + "    __typename\n"
    + "    ...CarEntityFeatureFragment\n"
    + "  }\n"
    + "  specifications {\n"
    + "    __typename\n"
    + "    ...CarEntityFeatureFragment\n"
    + "  }\n"
    + "}";

  /**
   * Index order is a contract: map and marshal address these entries as 0 to 5. Only __typename is
   * declared non-optional (false), matching the only checkNotNull in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("year", "year", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("engine", "engine", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("specifications", "specifications", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String title;

  final Integer year;

  final Engine engine;

  final List<Specification> specifications;

  /**
   * Only __typename is rejected when null. id, title, year, engine and specifications may all be
   * null, in line with their optional descriptors.
   */
  public CarVersionFragment(String __typename, Integer id, String title, Integer year, Engine engine, List<Specification> specifications) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.year = year;
    this.engine = engine;
    this.specifications = specifications;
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

  public Integer year() {
    return this.year;
  }

  public Engine engine() {
    return this.engine;
  }

  public List<Specification> specifications() {
    return this.specifications;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeInt($responseFields[3], year);
        // A null engine is written as a null marshaller instead of calling marshaller() on a null
        // reference.
        writer.writeObject($responseFields[4], engine != null ? engine.marshaller() : null);
        // The ListWriter gets the raw items list and casts each element back to Specification, so
        // the list must hold only Specification instances.
        writer.writeList($responseFields[5], specifications, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Specification) item).marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * The nested mappers are built once per Mapper and reused for the engine and for every
   * specifications element.
   */
  public static final class Mapper implements ResponseFieldMapper<CarVersionFragment> {
    final Engine.Mapper engineFieldMapper = new Engine.Mapper();

    final Specification.Mapper specificationFieldMapper = new Specification.Mapper();

    @Override
    public CarVersionFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final Integer year = reader.readInt($responseFields[3]);
      // The ObjectReader receives a reader scoped to the engine object, and the shared
      // Engine.Mapper builds the Engine from it.
      final Engine engine = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Engine>() {
        @Override
        public Engine read(ResponseReader reader) {
          return engineFieldMapper.map(reader);
        }
      });
      // Each list element is read as an object and parsed by the same specificationFieldMapper, so
      // a list of n items makes n Specification instances.
      final List<Specification> specifications = reader.readList($responseFields[5], new ResponseReader.ListReader<Specification>() {
        @Override
        public Specification read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Specification>() {
            @Override
            public Specification read(ResponseReader reader) {
              return specificationFieldMapper.map(reader);
            }
          });
        }
      });
      // Arguments follow the descriptor order, so a null __typename read here fails in the
      // constructor.
      return new CarVersionFragment(__typename, id, title, year, engine, specifications);
    }
  }
  /**
   * Carries only __typename plus the spread fragment. The feature fields themselves live in
   * CarEntityFeatureFragment, reached through fragments().
   */
  public static class Engine {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Engine(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both arguments are required, so an Engine always has a Fragments wrapper. Engine.Mapper
      // always supplies one.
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
          // The fragment is written into the same writer right after __typename, so its fields sit
          // flat inside the engine object instead of under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final CarEntityFeatureFragment carEntityFeatureFragment;

      public Fragments(CarEntityFeatureFragment carEntityFeatureFragment) {
        this.carEntityFeatureFragment = Utils.checkNotNull(carEntityFeatureFragment, "carEntityFeatureFragment == null");
      }

      public CarEntityFeatureFragment carEntityFeatureFragment() {
        return this.carEntityFeatureFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (carEntityFeatureFragment != null) {
              writer.writeFragment(carEntityFeatureFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor keyed on __typename with no conditions. readFragment uses it to
         * read the spread fields from the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CarEntityFeatureFragment.Mapper carEntityFeatureFragmentFieldMapper = new CarEntityFeatureFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader passed in is the one already positioned on the engine object, because a
          // fragment spread adds fields to that object, not a child.
          final CarEntityFeatureFragment carEntityFeatureFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CarEntityFeatureFragment>() {
            @Override
            public CarEntityFeatureFragment read(ResponseReader reader) {
              return carEntityFeatureFragmentFieldMapper.map(reader);
            }
          });
          // If readFragment returns null, the constructor's checkNotNull throws, so a missing
          // fragment surfaces as an exception here, not as an empty wrapper.
          return new Fragments(carEntityFeatureFragment);
        }
      }
    }

    /**
     * Reads __typename first, then gives the same reader to the Fragments mapper without opening a
     * nested object. Both reads apply to one engine entry.
     */
    public static final class Mapper implements ResponseFieldMapper<Engine> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Engine map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Engine(__typename, fragments);
      }
    }
  }

  /**
   * Same structure as Engine, but one instance is built per element of the specifications list.
   */
  public static class Specification {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Specification(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // As in Engine, a Specification is never built without its Fragments wrapper.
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
          // Writes the spread fragment into this element's writer after __typename, keeping the
          // fragment fields at the same level as __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final CarEntityFeatureFragment carEntityFeatureFragment;

      public Fragments(CarEntityFeatureFragment carEntityFeatureFragment) {
        this.carEntityFeatureFragment = Utils.checkNotNull(carEntityFeatureFragment, "carEntityFeatureFragment == null");
      }

      public CarEntityFeatureFragment carEntityFeatureFragment() {
        return this.carEntityFeatureFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (carEntityFeatureFragment != null) {
              writer.writeFragment(carEntityFeatureFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Kept separate from Engine's descriptor, but built the same way: an unconditional
         * fragment read keyed on __typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CarEntityFeatureFragment.Mapper carEntityFeatureFragmentFieldMapper = new CarEntityFeatureFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader here belongs to one list element, so each Specification gets its own
          // CarEntityFeatureFragment parsed by the shared mapper.
          final CarEntityFeatureFragment carEntityFeatureFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CarEntityFeatureFragment>() {
            @Override
            public CarEntityFeatureFragment read(ResponseReader reader) {
              return carEntityFeatureFragmentFieldMapper.map(reader);
            }
          });
          // As with Engine, a null fragment result makes checkNotNull throw here.
          return new Fragments(carEntityFeatureFragment);
        }
      }
    }

    /**
     * Called once per specifications element from CarVersionFragment.Mapper. The same
     * Fragments.Mapper instance is reused across elements.
     */
    public static final class Mapper implements ResponseFieldMapper<Specification> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Specification map(ResponseReader reader) {
        // __typename is read before the fragment fields, in the same order as marshal writes them.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Specification(__typename, fragments);
      }
    }
  }
}
