/*
 * Sends a GraphQL mutation that stores push settings (a push token, an active flag and a list of
 * city ids) through pushes.settings, and reads back a single Boolean. Arguments go through the
 * constructor or Builder into Variables. The Variables marshaller writes the list element by
 * element. Parsing runs Data.Mapper and then Pushes.Mapper. Because settings is a scalar with no
 * sub-selection, no further model classes or fragments are involved.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UpdatePushNotificationSettingsMutation implements Mutation<UpdatePushNotificationSettingsMutation.Data, UpdatePushNotificationSettingsMutation.Data, UpdatePushNotificationSettingsMutation.Variables> {
  public static final String OPERATION_ID = "4a1bbe550866540df4aa5af243a720fe61f8f90946e948fe380baca1b5593ab9";

  /**
   * settings has no selection set, so the reply for pushes holds only __typename and one Boolean.
   * The server's argument names (push_token, is_active, city_ids) differ from the variable names
   * ($pushToken, $isActive, $cityIds).
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation updatePushNotificationSettings($pushToken: String!, $isActive: Boolean!, $cityIds: [Int]!) {\n"
        + "  pushes {\n"
        + "    __typename\n"
        + "    settings(push_token: $pushToken, is_active: $isActive, city_ids: $cityIds)\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updatePushNotificationSettings";
    }
  };

  private final UpdatePushNotificationSettingsMutation.Variables variables;

  /**
   * pushToken and cityIds are required. isActive is a primitive and cannot be null. Individual
   * list elements are not checked, because [Int]! allows null items.
   */
  public UpdatePushNotificationSettingsMutation(String pushToken, boolean isActive, List<Integer> cityIds) {
    Utils.checkNotNull(pushToken, "pushToken == null");
    Utils.checkNotNull(cityIds, "cityIds == null");
    variables = new UpdatePushNotificationSettingsMutation.Variables(pushToken, isActive, cityIds);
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
  public UpdatePushNotificationSettingsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdatePushNotificationSettingsMutation.Data> responseFieldMapper() {
    // Returns a new Data.Mapper, which holds its own Pushes.Mapper.
    return new UpdatePushNotificationSettingsMutation.Data.Mapper();
  }

  @Override
  public UpdatePushNotificationSettingsMutation.Data wrapData(UpdatePushNotificationSettingsMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UpdatePushNotificationSettingsMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdatePushNotificationSettingsMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Buffers the ByteString and then parses it as a stream, with the caller's scalar adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdatePushNotificationSettingsMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdatePushNotificationSettingsMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Automatic persisted queries off, query document included, as the three-argument overload's
    // parameter names show.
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
   * isActive defaults to false when its setter is never called. build() repeats the constructor's
   * null checks on pushToken and cityIds, so a Builder missing either one fails there.
   */
  public static final class Builder {
    private String pushToken;

    private boolean isActive;

    private List<Integer> cityIds;

    Builder() {
    }

    public Builder pushToken(String pushToken) {
      this.pushToken = pushToken;
      return this;
    }

    public Builder isActive(boolean isActive) {
      this.isActive = isActive;
      return this;
    }

    public Builder cityIds(List<Integer> cityIds) {
      this.cityIds = cityIds;
      return this;
    }

    public UpdatePushNotificationSettingsMutation build() {
      Utils.checkNotNull(pushToken, "pushToken == null");
      Utils.checkNotNull(cityIds, "cityIds == null");
      return new UpdatePushNotificationSettingsMutation(pushToken, isActive, cityIds);
    }
  }

  /**
   * The list is stored by reference in both the field and valueMap. A caller that changes the list
   * after construction changes what is sent. Example: pushToken "p", isActive true and cityIds [1,
   * 5] give {pushToken=p, isActive=true, cityIds=[1, 5]}.
   */
  public static final class Variables extends Operation.Variables {
    private final String pushToken;

    private final boolean isActive;

    private final List<Integer> cityIds;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String pushToken, boolean isActive, List<Integer> cityIds) {
      this.pushToken = pushToken;
      this.isActive = isActive;
      this.cityIds = cityIds;
      this.valueMap.put("pushToken", pushToken);
      this.valueMap.put("isActive", isActive);
      this.valueMap.put("cityIds", cityIds);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map built in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The keys here must match the $-prefixed variable names in QUERY_DOCUMENT, not the
          // server's snake_case argument names.
          writer.writeString("pushToken", pushToken);
          writer.writeBoolean("isActive", isActive);
          // The list goes through a ListWriter callback, which issues one writeInt per element.
          // For [1, 5] that is two calls and the JSON [1,5]. An empty list produces [].
          writer.writeList("cityIds", cityIds != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : cityIds) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * pushes is nullable at the root, so Data may hold null.
     */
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

  public static class Pushes {
    /**
     * settings is read as a Boolean scalar. Its argument map links each server argument to its
     * variable, for example push_token to pushToken, matching the document's call.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("settings", "settings", new UnmodifiableMapBuilder<String, Object>(3)
        .put("push_token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pushToken")
          .build())
        .put("is_active", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isActive")
          .build())
        .put("city_ids", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "cityIds")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed Boolean, so a null settings in the reply stays null rather than turning into false.
     */
    final Boolean settings;

    public Pushes(String __typename, Boolean settings) {
      // __typename is required, and a missing one throws during mapping. settings is left
      // nullable.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.settings = settings;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean settings() {
      return this.settings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Passes settings through as-is, so a null read during parsing is written back as null.
          writer.writeBoolean($responseFields[1], settings);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Pushes> {
      @Override
      public Pushes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads __typename and settings in $responseFields order. Pushes has no nested objects, so
        // this mapper needs no child mappers.
        final Boolean settings = reader.readBoolean($responseFields[1]);
        return new Pushes(__typename, settings);
      }
    }
  }
}
