/*
 * Build step: turns the static HTML parts of each view, kept as text in src/main/html-parts, into
 * the <class>_html.data file that GroovyPageMetaInfo reads beside the page class. A line
 * "<!-- part n -->" starts part n; the lines up to the next marker are its text.
 */
File target = new File(project.build.outputDirectory, 'unnamed')
target.mkdirs()
new File(project.basedir, 'src/main/html-parts').eachFileMatch(~/.*\.html/) { File source ->
    List<String> parts = []
    source.eachLine('UTF-8') { String line ->
        def marker = line =~ /^<!-- part (\d+) -->$/
        if (marker) {
            if (marker[0][1] as int != parts.size()) {
                throw new IllegalStateException("${source.name}: part ${parts.size()} expected, found ${marker[0][1]}")
            }
            parts << null
        } else {
            parts[-1] = parts[-1] == null ? line : parts[-1] + '\n' + line
        }
    }
    new File(target, (source.name - '.html') + '_html.data').withDataOutputStream { data ->
        data.writeInt(parts.size())
        parts.each { data.writeUTF(it ?: '') }
    }
}
