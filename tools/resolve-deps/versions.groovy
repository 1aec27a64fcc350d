// Lists the versions the registry serves (releases and rcs):
//   mvn -q -f tools/resolve-deps/pom.xml org.codehaus.gmavenplus:gmavenplus-plugin:3.0.2:execute@versions -Dversions=g:a,g:a
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.*
RepositorySystem system = session.container.lookup(RepositorySystem)
session.userProperties['versions'].split(',').each { ga ->
  def (g, a) = ga.split(':')
  def r = system.resolveVersionRange(session.repositorySession,
      new VersionRangeRequest(new DefaultArtifact(g, a, 'pom', '[0,)'), project.remoteProjectRepositories, null))
  println "$ga: ${r.versions.findAll { !(it.toString() =~ /alpha|beta|dev/) }.join(' ')}"
}
