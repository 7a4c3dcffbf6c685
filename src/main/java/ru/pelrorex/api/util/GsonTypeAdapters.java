/*
 * Supplies the per-class custom JSON deserializers and serializers for reading and writing server
 * responses with Gson, grouped by feature area. Each call to either method builds a fresh map
 * keyed by the target class, so the map holds one adapter per class, and a second put for the same
 * key would replace the first. Some deserializers are handed the passed Gson instance, while the
 * others are built with no arguments. The serializer map shares one ElementsSerializer object
 * between the Element entry and the ValuesSerializer.
 */
package ru.pelrorex.api.util;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

import ru.pelrorex.modules.core.api.deserializers.SearchResultsBlockDeserializer;
import ru.pelrorex.modules.core.api.model.search.universal.SearchResultsBlock;
import ru.pelrorex.modules.core.api.util.IGsonTypeAdepters;
import ru.pelrorex.modules.core.entities.DocTypable;
import ru.pelrorex.modules.feed.api.model.ContentOption;
import ru.pelrorex.modules.feed.api.model.SocialImage;
import ru.pelrorex.modules.feed.api.structuredbody.deserializers.ElementsDeserializer;
import ru.pelrorex.modules.feed.api.structuredbody.deserializers.StructuredBodyBlockDeserializer;
import ru.pelrorex.modules.feed.api.structuredbody.model.Element;
import ru.pelrorex.modules.feed.api.structuredbody.model.StructuredBodyBlock;
import ru.pelrorex.modules.feed.api.structuredbody.model.Value;
import ru.pelrorex.modules.feed.api.structuredbody.serializers.ElementsSerializer;
import ru.pelrorex.modules.feed.api.structuredbody.serializers.ValuesSerializer;
import ru.pelrorex.modules.feed.api.util.ContentOptionDeserializer;
import ru.pelrorex.modules.feed.api.util.SocialImageDeserializer;
import ru.pelrorex.modules.feed.extended.api.deserializers.IndexPageSectionDeserializer;
import ru.pelrorex.modules.feed.extended.api.deserializers.PersonalFeedDeserializer;
import ru.pelrorex.modules.feed.extended.api.model.IndexPageSection;
import ru.pelrorex.modules.match.legacy.api.model.MatchArrangement;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineDTO;
import ru.pelrorex.modules.match.legacy.api.model.TeamsMatches;
import ru.pelrorex.modules.match.legacy.api.util.ArrangementTeamDeserializer;
import ru.pelrorex.modules.match.legacy.api.util.FirstMatchDeserializer;
import ru.pelrorex.modules.match.legacy.api.util.MatchOnlineDeserializer;

/** Набор типизированных кастомных гсоновских адаптеров для разбора ответов сервера. */
public class GsonTypeAdapters implements IGsonTypeAdepters {

	/**
	 * The Gson argument goes only to the match online, arrangement team, index page, personal
	 * feed, content option and social image deserializers; the first match, search, structured
	 * body and element deserializers take none.
	 */
	@Override
	public Map<Class<?>, JsonDeserializer<?>> getDeserializers(Gson gson) {
		Map<Class<?>, JsonDeserializer<?>> map = new HashMap<>();

		// ------------------------------ Match ------------------------------
		map.put(MatchOnlineDTO.class, new MatchOnlineDeserializer(gson));
		// Keys here are nested model classes, so the adapter is tied to MatchArrangement.Team and
		// TeamsMatches.FirstMatch, not to their outer classes.
		map.put(MatchArrangement.Team.class, new ArrangementTeamDeserializer(gson));
		map.put(TeamsMatches.FirstMatch.class, new FirstMatchDeserializer());

		// ------------------------------ IndexPage ------------------------------
		map.put(IndexPageSection.class, new IndexPageSectionDeserializer(gson));

		// ------------------------------ Feed ------------------------------
		map.put(DocTypable.class, new PersonalFeedDeserializer(gson));

		// ------------------------------ Search ------------------------------
		map.put(SearchResultsBlock.class, new SearchResultsBlockDeserializer());

		// ------------------------------ Structured body ------------------------------
		map.put(StructuredBodyBlock.class, new StructuredBodyBlockDeserializer());
		// Element is a key in this map and in the serializer map, so both its reading and its
		// writing use custom code.
		map.put(Element.class, new ElementsDeserializer());

		// ------------------------------ ContentOptions ------------------------------
		map.put(ContentOption.class, new ContentOptionDeserializer(gson));

		// ------------------------------ SocialImages ------------------------------
		map.put(SocialImage.class, new SocialImageDeserializer(gson));

		// The returned HashMap is mutable and is never shared between calls.
		return map;
	}

	/**
	 * Only the two structured body types get custom serializers here.
	 */
	@Override
	public Map<Class<?>, JsonSerializer<?>> getSerializers(final Gson gson) {
		Map<Class<?>, JsonSerializer<?>> map = new HashMap<>();

		// ------------------------------ Structured body ------------------------------
		final ElementsSerializer elementsSerializer = new ElementsSerializer();
		// ValuesSerializer is given the very ElementsSerializer instance that is registered for
		// Element below, so both entries share one object.
		final ValuesSerializer valuesSerializer = new ValuesSerializer(elementsSerializer);

		map.put(Element.class, elementsSerializer);
		map.put(Value.class, valuesSerializer);

		return map;
	}
}
