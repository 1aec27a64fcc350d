// Flattens an Android dependency graph for Maven (see pom.xml next to this file).
// Semantics follow Gradle rather than Maven: the highest requested version of a module wins,
// exact ranges like [1.7.6] are plain requests, and a Gradle-published POM's own
// <dependencyManagement> (its Gradle "constraints", e.g. keep all androidx.lifecycle aligned)
// raises the version of modules that are in the graph anyway. Exclusions are honoured per path.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.*
import org.apache.maven.artifact.versioning.ComparableVersion

RepositorySystem system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def depsFile = new File(project.properties['depsFile'])
def outFile = new File(project.properties['outFile'])

def roots = []   // [scope, ga, version]
def forced = [:] // ga -> version   (written as g:a:=version in deps.txt)
depsFile.eachLine { line ->
  line = line.replaceAll(/#.*/, '').trim()
  if (!line) return
  def (scope, coord) = line.split(/\s+/)
  def p = coord.split(':')
  def v = p[2]
  if (v.startsWith('=')) { v = v.substring(1); forced[p[0] + ':' + p[1]] = v }
  roots << [scope, p[0] + ':' + p[1], v]
}

def cmp = { String x, String y -> new ComparableVersion(x) <=> new ComparableVersion(y) }
def maxV = { Collection<String> vs -> vs.max { x, y -> cmp(x, y) } }

def normalize = { String ga, String v ->
  def exact = (v =~ /^\[([^,\]]+)\]$/)
  if (exact.matches()) return exact.group(1)
  if (v.startsWith('[') || v.startsWith('(')) {
    def (g, a) = ga.split(':')
    def r = system.resolveVersionRange(rs, new VersionRangeRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
    log.info("range $ga:$v -> ${r.highestVersion}")
    return r.highestVersion.toString()
  }
  return v
}

def descCache = [:]
def describe = { String ga, String v ->
  def key = ga + ':' + v
  if (descCache.containsKey(key)) return descCache[key]
  def (g, a) = ga.split(':')
  def art = new DefaultArtifact(g, a, 'pom', v)
  def res = system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(art, repos, null))
  if (res.relocations) log.warn("relocated: $key -> ${res.artifact}")
  def pomText = system.resolveArtifact(rs, new ArtifactRequest(art, repos, null)).artifact.file.text
  def m = (pomText =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
  def packaging = m.find() ? m.group(1) : 'jar'
  def deps = res.dependencies.collect { d ->
    [ga: d.artifact.groupId + ':' + d.artifact.artifactId, v: d.artifact.version, scope: d.scope,
     optional: d.optional, excl: d.exclusions.collect { it.groupId + ':' + it.artifactId }]
  }
  def constraints = []
  if (pomText.contains('published-with-gradle-metadata')) {
    def dm = (pomText =~ /(?s)<dependencyManagement>(.*?)<\/dependencyManagement>/)
    if (dm.find()) {
      (dm.group(1) =~ /(?s)<dependency>(.*?)<\/dependency>/).each { all, body ->
        def tag = { n -> def t = (body =~ "<$n>\\s*([^<]+?)\\s*</$n>"); t.find() ? t.group(1) : null }
        if (tag('version') && tag('scope') != 'import') constraints << [ga: tag('groupId') + ':' + tag('artifactId'), v: tag('version')]
      }
    }
  }
  def info = [packaging: packaging, deps: deps, constraints: constraints]
  descCache[key] = info
  return info
}

def requestedBy = [:]
def excludedBy = { Collection<String> excl, String ga ->
  def (g, a) = ga.split(':')
  excl.any { e -> def (eg, ea) = e.split(':'); (eg == '*' || eg == g) && (ea == '*' || ea == a) }
}

// Resolves the graph below the given roots; versions in 'pinned' are final.
def resolveGraph = { List rootList, Map pinned ->
  def selected = [:]
  rootList.each { selected[it[1]] = pinned[it[1]] ?: it[2] }
  def scopeOf, edges
  for (int iter = 0; iter < 30; iter++) {
    def requests = [:].withDefault { [] as Set }
    def constraintReq = [:].withDefault { [] as Set }
    scopeOf = [:]; edges = [:].withDefault { [] as LinkedHashSet }
    def visited = [] as Set
    def queue = new ArrayDeque()
    rootList.each { r -> requests[r[1]] << r[2]; queue << [r[1], r[0], [] as TreeSet] }
    while (queue) {
      def (ga, sc, excl) = queue.poll()
      if (!visited.add(ga + '|' + sc + '|' + excl)) continue
      def prev = scopeOf[ga]
      scopeOf[ga] = (prev == 'compile' || sc == 'compile') ? 'compile' : (prev == 'test' || sc == 'test') ? 'test' : sc
      def v = selected[ga] ?: maxV(requests[ga])
      def info
      try { info = describe(ga, v) } catch (Exception e) { throw new RuntimeException("cannot read $ga:$v (requested by ${requestedBy[ga]}): ${e.message}", e) }
      // a constraint on a multiplatform root also holds for its -android / -jvm artifact
      info.constraints.each { c -> def cv = normalize(c.ga, c.v); ['', '-android', '-jvm'].each { constraintReq[c.ga + it] << cv } }
      info.deps.each { d ->
        if (d.optional || d.scope in ['test', 'provided', 'system', 'import'] || excludedBy(excl, d.ga)) return
        requests[d.ga] << normalize(d.ga, d.v)
        edges[ga] << d.ga
        requestedBy[d.ga] = ga + ':' + v
        queue << [d.ga, sc, new TreeSet(excl + d.excl)]
      }
    }
    def next = requests.collectEntries { ga, vs -> [ga, pinned[ga] ?: forced[ga] ?: maxV(vs + constraintReq[ga])] }
    if (next == selected) { log.info("converged after ${iter + 1} passes, ${next.size()} modules"); break }
    selected = next
  }
  return [selected, scopeOf, edges]
}

// main (compile + provided) first; the test graph then takes the main versions as given, so test
// libraries cannot change what the app compiles and runs against (like Gradle's test classpath
// extending the main one)
def (mainSel, mainScope, mainEdges) = resolveGraph(roots.findAll { it[0] != 'test' }, [:])
def (selected, scopeOf, edges) = resolveGraph(roots, mainSel)
scopeOf = scopeOf.collectEntries { ga, sc -> [ga, mainScope[ga] ?: 'test'] }
roots.each { r -> if (selected[r[1]] != r[2]) log.warn("root ${r[1]}:${r[2]} raised to ${selected[r[1]]}") }

// order: dependents before their dependencies (= resource overlay priority), roots in file order
def order = []
def seen = [] as Set
def visit
visit = { String ga -> if (!seen.add(ga)) return; edges[ga].each { visit(it) }; order << ga }
roots.each { visit(it[1]) }
order = order.reverse()

def out = new StringBuilder()
def counts = [aar: 0, jar: 0, skipped: 0]
def minCompile = [:]
order.each { ga ->
  def v = selected[ga]
  def info = describe(ga, v)
  def (g, a) = ga.split(':')
  if (info.deps.any { it.ga in [ga + '-android', ga + '-jvm'] }) {
    out << "    <!-- $ga:$v: Kotlin-multiplatform root (metadata only), its -android/-jvm artifact is listed -->\n"
    counts.skipped++; return
  }
  if (info.packaging == 'pom') { out << "    <!-- $ga:$v: packaging pom, skipped -->\n"; counts.skipped++; return }
  def type = info.packaging == 'aar' ? 'aar' : 'jar'
  def file
  try { file = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, type, v), repos, null)).artifact.file }
  catch (ArtifactResolutionException e) {
    type = type == 'aar' ? 'jar' : 'aar'
    log.warn("$ga:$v: packaging ${info.packaging} but no such file, using .$type")
    file = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, type, v), repos, null)).artifact.file
  }
  counts[type]++
  if (type == 'aar') {
    new java.util.zip.ZipFile(file).withCloseable { z ->
      def e = z.getEntry('META-INF/com/android/build/gradle/aar-metadata.properties')
      if (e) {
        def p = new Properties(); z.getInputStream(e).withCloseable { p.load(it) }
        minCompile[ga + ':' + v] = (p.getProperty('minCompileSdk') ?: '0') as int
      }
    }
  }
  def sc = scopeOf[ga]
  out << "    <dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version>" +
         (type == 'aar' ? '<type>aar</type>' : '') + (sc == 'compile' ? '' : "<scope>$sc</scope>") +
         "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n"
}
outFile.parentFile.mkdirs()
outFile.text = out.toString()
log.info("wrote $outFile: $counts")
def maxSdk = minCompile.values().max() ?: 0
log.info("highest minCompileSdk among the AARs: $maxSdk")
minCompile.findAll { it.value == maxSdk }.each { log.info("  minCompileSdk ${it.value}: ${it.key}") }
if (maxSdk > (project.properties['compileSdk'] ?: '35') as int) throw new RuntimeException("an AAR needs a newer compileSdk")

// -Dsplice: write the list into the project's pom.xml between the GENERATED markers
if (session.userProperties['splice'] != null) {
  def pom = new File(project.properties['projectPom'])
  def text = pom.text
  def begin = '<!-- BEGIN GENERATED DEPENDENCIES -->', end = '<!-- END GENERATED DEPENDENCIES -->'
  def i = text.indexOf(begin), j = text.indexOf(end)
  if (i < 0 || j < i) throw new RuntimeException("markers not found in $pom")
  pom.text = text.substring(0, i + begin.length()) + '\n' + out + '    ' + text.substring(j)
  log.info("updated $pom")
}
