/*
 * Stand-in for the app's content API server, which can't be had here. It answers the calls of
 * ApiService/ApiServiceInterface.kt from the data in stubs/seed.json, keeps posted comments and
 * reports in memory, draws the images that the data names (/img/<name>.png) and serves plain
 * About-us, Feedback and Privacy pages (/about, /feedback, /privacy) that echo their query.
 *
 * Run from the project root: java -cp <gson-2.11.0.jar> stubs/ApiStub.java
 * Settings (system property or environment): STUB_PORT (default 8089), STUB_SEED (the seed file;
 * default seed.json beside this file). It listens on 127.0.0.1 only.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

public class ApiStub {

    // The seed file's shape. A section either lists its questions or has a rule that makes sums.
    record Seed(List<SeedCategory> categories, List<Comment> comments, List<Reason> reasons) {}
    record SeedCategory(int id, String categoryTitle, String categoryShortTitle, String category_icon,
                        String bg_color, String icon_color, List<SeedTopic> topics) {}
    record SeedTopic(int id, String chapterName, String chapterDescription, String chapterImageUrl,
                     String formulas, List<SeedSection> sections) {}
    record SeedSection(int id, String sectionTitle, String direction_to_solve, String formulas,
                       Generate generate, List<SeedQuestion> questions) {}
    record Generate(int firstId, int count) {}
    record SeedQuestion(int id, String question, List<String> options, String answer, String explanation,
                        String option_type) {}
    record Comment(int id, int question_id, String name, String email, String comment, int created_at) {}
    record Report(int commend_id, int reason_id, String reason) {}

    // The rows the app reads; each component is named as the app's model property.
    record Subcategory(String CategoryId, String chapterDescription, String chapterImageUrl, String chapterName, int id) {}
    record CatData(String bg_color, String categoryShortTitle, String categoryTitle, String category_icon,
                   String icon_color, int id, List<Subcategory> subcategory_list) {}
    record SubCategoryRow(int CategoryId, String chapterDescription, String chapterName, String formulas, int id) {}
    record SectionRow(int category_id, String direction_to_solve, int id, String sectionTitle, int subcategory_id,
                      String formulas, int question_count) {}
    record QuestionRow(String answer, String direction_to_solve, String explanation, int id, int category_id,
                       int sub_category_id, String sub_category_name, int section_id, String option_1,
                       String option_2, String option_3, String option_4, String option_5, String option_6,
                       String option_count, String option_type, String question, String questionType) {}
    record TestQuestionRow(String answer, String direction_to_solve, String explanation, int id, String option_1,
                           String option_2, String option_3, String option_4, String option_5, String option_6,
                           String option_count, String option_type, String question, String questionType,
                           String subcategory_name) {}
    record SearchRow(String bg_color, String category_icon, String category_id, String chapter_name,
                     String icon_color, int id, String name, String section_id, String sub_category_id) {}
    record DiscussRow(String comment, int created_at, String email, int id, String name) {}
    record Reason(int id, String report_reason) {}

    static final int PER_PAGE = 10;
    static final Map<String, String> PAGES = Map.of("/about", "About us", "/feedback", "Feedback", "/privacy", "Privacy policy");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static Seed seed;
    static final List<CatData> categories = new ArrayList<>();
    static final Map<Integer, List<SubCategoryRow>> topicsByCategory = new LinkedHashMap<>();
    static final Map<Integer, List<SectionRow>> sectionsByTopic = new LinkedHashMap<>();
    static final Map<Integer, List<QuestionRow>> questionsBySection = new LinkedHashMap<>();
    static final Map<Integer, QuestionRow> questionsById = new LinkedHashMap<>();
    static final List<Comment> comments = new ArrayList<>();
    static final List<Report> reports = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int port = Integer.parseInt(setting("STUB_PORT", "8089"));
        String seedPath = setting("STUB_SEED", "");
        Path seedFile = seedPath.isEmpty() ? besideSource("seed.json") : Path.of(seedPath);
        load(GSON.fromJson(Files.readString(seedFile), Seed.class));

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, port);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/ with " + seedFile);
    }

    static String setting(String name, String fallback) {
        String value = System.getProperty(name, System.getenv(name));
        return value == null || value.isEmpty() ? fallback : value;
    }

    static Path besideSource(String name) throws Exception {
        var source = ApiStub.class.getProtectionDomain().getCodeSource();
        return source == null ? Path.of("stubs", name) : Path.of(source.getLocation().toURI()).resolveSibling(name);
    }

    /** Builds the rows of every endpoint from the seed, so that each id's rows are ready to look up. */
    static void load(Seed data) {
        seed = data;
        comments.addAll(data.comments());
        for (SeedCategory category : data.categories()) {
            List<Subcategory> chips = new ArrayList<>();
            List<SubCategoryRow> topics = new ArrayList<>();
            for (SeedTopic topic : category.topics()) {
                chips.add(new Subcategory(String.valueOf(category.id()), topic.chapterDescription(),
                        topic.chapterImageUrl(), topic.chapterName(), topic.id()));
                topics.add(new SubCategoryRow(category.id(), topic.chapterDescription(), topic.chapterName(),
                        topic.formulas(), topic.id()));
                List<SectionRow> sections = new ArrayList<>();
                for (SeedSection section : topic.sections()) {
                    List<QuestionRow> questions = new ArrayList<>();
                    for (SeedQuestion q : section.generate() == null ? section.questions() : sums(section.generate())) {
                        if (!q.options().contains(q.answer())) throw new IllegalStateException("answer of " + q.id() + " is no option");
                        List<String> options = new ArrayList<>(q.options());
                        while (options.size() < 6) options.add("");
                        QuestionRow row = new QuestionRow(q.answer(), section.direction_to_solve(),
                                q.explanation() == null ? "" : q.explanation(), q.id(), category.id(), topic.id(),
                                topic.chapterName(), section.id(), options.get(0), options.get(1), options.get(2),
                                options.get(3), options.get(4), options.get(5), String.valueOf(q.options().size()),
                                q.option_type() == null ? "0" : q.option_type(), q.question(), "mcq");
                        questions.add(row);
                        questionsById.put(q.id(), row);
                    }
                    questionsBySection.put(section.id(), questions);
                    sections.add(new SectionRow(category.id(), section.direction_to_solve(), section.id(),
                            section.sectionTitle(), topic.id(), section.formulas(), questions.size()));
                }
                sectionsByTopic.put(topic.id(), sections);
            }
            topicsByCategory.put(category.id(), topics);
            categories.add(new CatData(category.bg_color(), category.categoryShortTitle(), category.categoryTitle(),
                    category.category_icon(), category.icon_color(), category.id(), chips));
        }
    }

    /** Mental sums: addition, subtraction and multiplication in turn, each with its worked answer. */
    static List<SeedQuestion> sums(Generate rule) {
        List<SeedQuestion> questions = new ArrayList<>();
        for (int k = 0; k < rule.count(); k++) {
            int a, b, answer;
            String sign;
            switch (k % 3) {
                case 0 -> { a = 12 + 7 * k % 41; b = 5 + 3 * k % 17; sign = "+"; answer = a + b; }
                case 1 -> { a = 40 + 9 * k % 37; b = 4 + 5 * k % 29; sign = "-"; answer = a - b; }
                default -> { a = 3 + k % 9; b = 4 + 2 * k % 7; sign = "&times;"; answer = a * b; }
            }
            List<String> options = new ArrayList<>(List.of(String.valueOf(answer), String.valueOf(answer + 1),
                    String.valueOf(answer - 1), String.valueOf(answer + 10)));
            Collections.rotate(options, k % 4);
            String sum = a + " " + sign + " " + b;
            questions.add(new SeedQuestion(rule.firstId() + k, "<p>What is " + sum + "?</p>", options,
                    String.valueOf(answer), "<p>" + sum + " = " + answer + ".</p>", "0"));
        }
        return questions;
    }

    static void handle(HttpExchange exchange, int port) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "127.0.0.1:" + port : host) + "/";
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (path.startsWith("/api/")) {
            Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Object body = api(path.substring("/api/".length()), form);
            if (body == null) {
                send(exchange, 404, "text/plain", "No such endpoint".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8",
                        GSON.toJson(body).replace("{BASE}", base).getBytes(StandardCharsets.UTF_8));
            }
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            send(exchange, 200, "image/png", image(path));
        } else if (PAGES.containsKey(path)) {
            send(exchange, 200, "text/html; charset=utf-8", page(PAGES.get(path), exchange.getRequestURI().getRawQuery()));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The answer of one endpoint, or null for a path the app does not call. */
    static Object api(String endpoint, Map<String, String> form) {
        switch (endpoint) {
            case "category-list":
                return list(categories);
            case "subcategory-list":
                return list(topicsByCategory.getOrDefault(number(form, "category_id"), List.of()));
            case "section-list":
                return list(sectionsByTopic.getOrDefault(number(form, "sub_category_id"), List.of()));
            case "question-list": {
                List<QuestionRow> questions = questionsBySection.getOrDefault(number(form, "section_id"), List.of());
                Map<String, Object> answer = list(questions);
                answer.put("total", String.valueOf(questions.size()));
                return answer;
            }
            case "random_question-list":
                return list(randomTest(number(form, "category_id")));
            case "search-list-phase2":
                return search(form.getOrDefault("search", ""), number(form, "type"), number(form, "page"));
            case "commend": {
                int questionId = number(form, "question_id");
                return list(comments.stream().filter(c -> c.question_id() == questionId)
                        .map(c -> new DiscussRow(c.comment(), c.created_at(), c.email(), c.id(), c.name())).toList());
            }
            case "store-commend": {
                int questionId = number(form, "question_id");
                if (!questionsById.containsKey(questionId)) return status("0", "No Data Found");
                int id = comments.stream().mapToInt(Comment::id).max().orElse(0) + 1;
                comments.add(new Comment(id, questionId, form.getOrDefault("name", ""), form.getOrDefault("email", ""),
                        form.getOrDefault("commend", ""), (int) (System.currentTimeMillis() / 1000)));
                return status("1", "Success");
            }
            case "report-reason":
                return list(seed.reasons());
            case "store-report": {
                int commentId = number(form, "commend_id");
                int reasonId = number(form, "reason_id");
                if (comments.stream().noneMatch(c -> c.id() == commentId)
                        || seed.reasons().stream().noneMatch(r -> r.id() == reasonId)) {
                    return status("0", "No Data Found");
                }
                reports.add(new Report(commentId, reasonId, form.getOrDefault("reason", "")));
                System.out.println("report " + reports.get(reports.size() - 1));
                return status("1", "Report submitted");
            }
            case "particular-question": {
                QuestionRow question = questionsById.get(number(form, "question_id"));
                return list(question == null ? List.of() : List.of(question));
            }
            default:
                return null;
        }
    }

    /** Up to 20 questions drawn at random from all sections of the category. */
    static List<TestQuestionRow> randomTest(int categoryId) {
        List<QuestionRow> pool = new ArrayList<>(questionsById.values().stream().filter(q -> q.category_id() == categoryId).toList());
        Collections.shuffle(pool);
        return pool.stream().limit(20).map(q -> new TestQuestionRow(q.answer(), q.direction_to_solve(), q.explanation(),
                q.id(), q.option_1(), q.option_2(), q.option_3(), q.option_4(), q.option_5(), q.option_6(),
                q.option_count(), q.option_type(), q.question(), q.questionType(), q.sub_category_name())).toList();
    }

    /** Type 1 matches category titles, type 2 topic names, type 3 question texts; pages of PER_PAGE. */
    static Map<String, Object> search(String text, int type, int page) {
        String needle = text.toLowerCase(Locale.ROOT);
        List<SearchRow> hits = new ArrayList<>();
        for (SeedCategory category : seed.categories()) {
            if (type == 1 && matches(category.categoryTitle(), needle)) {
                hits.add(searchRow(category, category.id(), category.categoryTitle(), "", "", ""));
            }
            for (SeedTopic topic : category.topics()) {
                if (type == 2 && matches(topic.chapterName(), needle)) {
                    hits.add(searchRow(category, topic.id(), topic.chapterName(), topic.chapterName(), "", ""));
                }
                for (SeedSection section : topic.sections()) {
                    for (QuestionRow q : questionsBySection.get(section.id())) {
                        if (type == 3 && matches(q.question(), needle)) {
                            hits.add(searchRow(category, q.id(), q.question(), topic.chapterName(),
                                    String.valueOf(topic.id()), String.valueOf(section.id())));
                        }
                    }
                }
            }
        }
        int current = Math.max(1, page);
        int lastPage = Math.max(1, (hits.size() + PER_PAGE - 1) / PER_PAGE);
        int from = Math.min((current - 1) * PER_PAGE, hits.size());
        Map<String, Object> answer = hits.isEmpty() ? status("0", "No Data Found") : status("1", "Success");
        answer.put("current_page", current);
        answer.put("last_page", lastPage);
        answer.put("per_page", PER_PAGE);
        answer.put("total", hits.size());
        answer.put("next_page", current < lastPage ? current + 1 : 0);
        answer.put("type", String.valueOf(type));
        answer.put("data", hits.subList(from, Math.min(from + PER_PAGE, hits.size())));
        return answer;
    }

    /** Case-insensitive match against the text with its HTML tags left out. */
    static boolean matches(String html, String needle) {
        return html.replaceAll("<[^>]*>", "").toLowerCase(Locale.ROOT).contains(needle);
    }

    static SearchRow searchRow(SeedCategory category, int id, String name, String chapterName, String topicId, String sectionId) {
        return new SearchRow(category.bg_color(), category.category_icon(), String.valueOf(category.id()), chapterName,
                category.icon_color(), id, name, sectionId, topicId);
    }

    static Map<String, Object> status(String result, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", result);
        answer.put("message", message);
        return answer;
    }

    /** result "1" with the rows, or "0" and "No Data Found" with an empty list. */
    static Map<String, Object> list(List<?> rows) {
        Map<String, Object> answer = rows.isEmpty() ? status("0", "No Data Found") : status("1", "Success");
        answer.put("data", rows);
        return answer;
    }

    static int number(Map<String, String> form, String key) {
        try {
            return Integer.parseInt(form.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Decodes an application/x-www-form-urlencoded body or a query string. */
    static Map<String, String> parse(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null) return fields;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** A filled circle whose colour follows from the image name. */
    static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.85f));
        g.fillOval(8, 8, 80, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A plain page naming itself and listing the query it was given. */
    static byte[] page(String title, String query) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title)
                .append("</h1><p>Stand-in page of the local API server.</p><p>Query: <code>")
                .append(escape(query == null ? "" : query)).append("</code></p><ul>");
        parse(query).forEach((k, v) -> html.append("<li>").append(escape(k)).append(" = ").append(escape(v)).append("</li>"));
        return html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
    }
}
