/*
 * Sends the addPushToken mutation with a required pushToken and decodes the reply pushes → add.
 * The add value is either an AsPushes carrying unique_id or a holder with only the typename. The
 * mutation object keeps a Variables instance built once in the constructor, which queryDocument
 * and composeRequestBody use to build the request. parse feeds the reply into Data.Mapper, which
 * descends through Pushes.Mapper into Add.Mapper. Each response class pairs a $responseFields
 * array with a marshaller and a Mapper that address entries by index, so data can also be written
 * back.
 */
package ru.melrelix.android.mutations;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class AddPushTokenMutation implements Mutation<AddPushTokenMutation.Data, AddPushTokenMutation.Data, AddPushTokenMutation.Variables> {
  /**
   * Returned unchanged by operationId. Nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the query text does not change it.
   */
  public static final String OPERATION_ID = "3e46d424cf499582aaaa61c451004512f2733fca16945b146d77ae50b7a6adb9";

  /**
   * Minified once when the class loads. The variable name $pushToken here must match the
   * "pushToken" key in Variables and the variableName in the argument map in Pushes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation addPushToken($pushToken: String!) {\n"
        + "  pushes {\n"
        + "    __typename\n"
        + "    add(push_token: $pushToken) {\n"
        + "      __typename\n"
        + "      ... on Pushes {\n"
        + "        unique_id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "addPushToken";
    }
  };

  private final AddPushTokenMutation.Variables variables;

  /**
   * Rejects a null token up front, so every instance carries a non-null variable.
   */
  public AddPushTokenMutation(String pushToken) {
    Utils.checkNotNull(pushToken, "pushToken == null");
    variables = new AddPushTokenMutation.Variables(pushToken);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddPushTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddPushTokenMutation.Data> responseFieldMapper() {
    return new AddPushTokenMutation.Data.Mapper();
  }

  @Override
  public AddPushTokenMutation.Data wrapData(AddPushTokenMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. ByteString input is first wrapped in an okio Buffer, and
   * overloads without adapters supply ScalarTypeAdapters.DEFAULT, before this operation is passed
   * to SimpleOperationResponseParser.
   */
  @Override
  public Response<AddPushTokenMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddPushTokenMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddPushTokenMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddPushTokenMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, the parameters named in the
   * three-argument overload below. The plain call therefore sends the full query text.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Alternative to the constructor. pushToken starts null, so build fails unless a non-null value
   * has been set.
   */
  public static final class Builder {
    private String pushToken;

    Builder() {
    }

    public Builder pushToken(String pushToken) {
      this.pushToken = pushToken;
      return this;
    }

    public AddPushTokenMutation build() {
      // Checked here as well as in the constructor, so a missing token fails inside build with the
      // same message.
      Utils.checkNotNull(pushToken, "pushToken == null");
      return new AddPushTokenMutation(pushToken);
    }
  }

  /**
   * Holds the single pushToken variable. valueMap keeps insertion order through LinkedHashMap and
   * is exposed only as an unmodifiable view.
   */
  public static final class Variables extends Operation.Variables {
    private final String pushToken;

    /**
     * transient keeps the map out of Java serialization; it is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String pushToken) {
      this.pushToken = pushToken;
      this.valueMap.put("pushToken", pushToken);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("pushToken", pushToken);
        }
      };
    }
  }

  /**
   * Root of the reply; pushes may be null because its entry is optional.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("pushes", "pushes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final Pushes pushes;

    public Data(Pushes pushes) {
      this.pushes = pushes;
    }

    public Pushes pushes() {
      return this.pushes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], pushes != null ? pushes.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Kept as a field so one Pushes.Mapper serves every map call.
       */
      final Pushes.Mapper pushesFieldMapper = new Pushes.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Pushes pushes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Pushes>() {
          @Override
          public Pushes read(ResponseReader reader) {
            return pushesFieldMapper.map(reader);
          }
        });
        return new Data(pushes);
      }
    }
  }

  /**
   * Holds the pushes object: a required typename and the add result, which may be null.
   */
  public static class Pushes {
    /**
     * The add entry carries its argument map. push_token, the server argument name, is bound to
     * the operation variable pushToken through kind "Variable", so renaming either side means
     * changing the other too.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("add", "add", new UnmodifiableMapBuilder<String, Object>(1)
        .put("push_token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pushToken")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Add add;

    public Pushes(String __typename, Add add) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.add = add;
    }

    public String __typename() {
      return this.__typename;
    }

    public Add add() {
      return this.add;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], add != null ? add.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Pushes> {
      final Add.Mapper addFieldMapper = new Add.Mapper();

      @Override
      public Pushes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Add add = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Add>() {
          @Override
          public Add read(ResponseReader reader) {
            return addFieldMapper.map(reader);
          }
        });
        return new Pushes(__typename, add);
      }
    }
  }

  /**
   * Result type of add, implemented by both AsPushes and AsPushesValidationErrorsType; callers
   * tell them apart by instanceof or by __typename.
   */
  public interface Add {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Add> {
      /**
       * A single fragment entry with a type condition on Pushes; readFragment yields null when the
       * object's typename is anything else.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
          ResponseField.Condition.typeCondition(new String[] {"Pushes"})))
      };

      final AsPushes.Mapper asPushesFieldMapper = new AsPushes.Mapper();

      final AsPushesValidationErrorsType.Mapper asPushesValidationErrorsTypeFieldMapper = new AsPushesValidationErrorsType.Mapper();

      /**
       * Tries the Pushes branch first. For example, typename "Pushes" returns an AsPushes with
       * unique_id, while any other typename falls through to the fallback, which keeps only the
       * typename and never returns null.
       */
      @Override
      public Add map(ResponseReader reader) {
        final AsPushes asPushes = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsPushes>() {
          @Override
          public AsPushes read(ResponseReader reader) {
            return asPushesFieldMapper.map(reader);
          }
        });
        if (asPushes != null) {
          return asPushes;
        }
        return asPushesValidationErrorsTypeFieldMapper.map(reader);
      }
    }
  }

  /**
   * Branch for a Pushes result, holding the unique_id returned from add; that field is optional
   * and may be null.
   */
  public static class AsPushes implements Add {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unique_id", "unique_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String unique_id;

    public AsPushes(String __typename, String unique_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unique_id = unique_id;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String unique_id() {
      return this.unique_id;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], unique_id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsPushes> {
      @Override
      public AsPushes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String unique_id = reader.readString($responseFields[1]);
        return new AsPushes(__typename, unique_id);
      }
    }
  }

  /**
   * Fallback branch for any typename other than Pushes. It keeps only __typename, so no other
   * fields of that reply are read.
   */
  public static class AsPushesValidationErrorsType implements Add {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsPushesValidationErrorsType(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsPushesValidationErrorsType> {
      @Override
      public AsPushesValidationErrorsType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsPushesValidationErrorsType(__typename);
      }
    }
  }
}
