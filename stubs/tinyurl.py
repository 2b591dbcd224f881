# Stand-in for tinyurl.com's api-create.php, reached as the JVM's http proxy: python3 stubs/tinyurl.py PORT
import sys
import zlib
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = parse_qs(urlsplit(self.path).query).get('url', [''])[0]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(b'http://tinyurl.com/%08x' % zlib.crc32(url.encode()))


server = HTTPServer(('localhost', int(sys.argv[1])), Handler)
print('listening on port', sys.argv[1], flush=True)
server.serve_forever()
