/*
 * Holds one validation-errors object read from a GraphQL response and can write it back out.
 * Errors.Mapper reads the top-level __typename and then the errors list, handing every list
 * element to one shared Error.Mapper. That mapper reads __typename, field and the messages
 * strings, and the results are built bottom-up into Error and Errors objects. The marshallers go
 * the other way, writing the same fields in the same order. Both directions address fields only by
 * index into the static $responseFields arrays, so each entry's position there must match the
 * index used in map and marshal.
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

public class Errors implements GraphqlFragment {
  /**
   * GraphQL text of the selection this class mirrors. Every field it selects has one entry in
   * $responseFields and one Java field here, so adding a field means changing all three together.
   */
  public static final String FRAGMENT_DEFINITION = "fragment Errors on ValidationErrorsList {\n"
    + "  __typename\n"
    + "  errors {\n"
    + "    __typename\n"
    + "    field\n"
    + "    messages\n"
    + "  }\n"
    + "}";

  /**
   * Index 0 is __typename, marked non-optional by the false argument; index 1 is the optional
   * errors list. The mapper and the marshaller refer to these two fields only by position.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final List<Error> errors;

  public Errors(String __typename, List<Error> errors) {
    // __typename is required, and a null one throws with the given message. errors may be null and
    // is stored as the same list reference that was passed in.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.errors = errors;
  }

  public String __typename() {
    return this.__typename;
  }

  public List<Error> errors() {
    return this.errors;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Each element is written as its own nested object through that Error's marshaller, so
        // element order in the output follows the list order.
        writer.writeList($responseFields[1], errors, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Error) item).marshaller());
            }
          }
        });
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<Errors> {
    /**
     * Created once per Mapper and reused for every element of the errors list.
     */
    final Error.Mapper errorFieldMapper = new Error.Mapper();

    @Override
    public Errors map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Each list element is read as an object and mapped by errorFieldMapper. For example, an
      // errors array holding two objects gives a two-element List<Error> in the same order.
      final List<Error> errors = reader.readList($responseFields[1], new ResponseReader.ListReader<Error>() {
        @Override
        public Error read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
            @Override
            public Error read(ResponseReader reader) {
              return errorFieldMapper.map(reader);
            }
          });
        }
      });
      return new Errors(__typename, errors);
    }
  }
  /**
   * One entry of the errors list: a field name and its messages, both optional.
   */
  public static class Error {
    /**
     * Separate from the outer array: 0 is __typename (required), 1 is field and 2 is messages.
     * Both Error.marshaller and Error.Mapper use these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("field", "field", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("messages", "messages", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String field;

    final List<String> messages;

    public Error(String __typename, String field, List<String> messages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.field = field;
      this.messages = messages;
    }

    public String __typename() {
      return this.__typename;
    }

    public String field() {
      return this.field;
    }

    public List<String> messages() {
      return this.messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], field);
          // messages are plain strings, so each item is written directly rather than as a nested
          // object, and every item must be a String for the cast to succeed.
          writer.writeList($responseFields[2], messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String field = reader.readString($responseFields[1]);
        // Each list item is read as a string. For example, messages ["too short", "required"]
        // becomes a two-element List<String> in that order.
        final List<String> messages = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Error(__typename, field, messages);
      }
    }
  }
}
